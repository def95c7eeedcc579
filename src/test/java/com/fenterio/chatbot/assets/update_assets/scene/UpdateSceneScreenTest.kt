/*
 * Checks a scene edit round trip. The scene is first created by setting the create screen's view
 * model inputs directly, then reopened from its detail's menu, changed on the update screen's
 * detail page and saved. The server starts in @Before and stops in @After, so the test has a
 * server of its own. The scene's id is read from its store right after creation and used at the
 * end to fetch that same record. Every step waits on host.await for the next fragment or state
 * before touching its views.
 */
package com.fenterio.chatbot.assets.update_assets.scene

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import picker.PickerBottomSheet

/**
 * Editing my scene from its detail: the scene the studio just created opens on its detail (as mine, from my tab);
 * the toolbar's more menu offers Edit, which opens the update screen with the scene loaded; the place typed on its
 * detail page is stored by its save, and the screen goes back to the detail.
 */
@RunWith(AndroidJUnit4::class)
class UpdateSceneScreenTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        // FirebaseAuth.getInstance() is process-wide, so the session that signIn left is cleared
        // here, in @After, which also runs when the test fails.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun myScenesEditFromItsDetailIsSaved() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
        assertTrue(host.await { host.fragment("StudioFragment")?.isResumed == true })
        (host.fragment("StudioFragment") as StudioFragment).binding!!.subtitleView.root.performClick()
        assertTrue(host.await { host.fragment("CreateSceneFragment")?.isResumed == true })
        val create = host.fragment("CreateSceneFragment") as CreateSceneFragment
        // Setting the view model's inputs skips typing into the form; the title, description, one
        // cover and one tag are filled.
        with(create.viewModel) {
            titleInput.value = "Harbour at dawn"
            descriptionInput.value = "Fishing boats leave the quay"
            coverImagesInput.value = listOf(CoverImage("https://img.example/harbour.png", 0, 512, 512, "img-7"))
            tagsInput.value = listOf(Tag("calm"))
        }
        assertTrue(host.await { create.binding!!.toolbarBinding.secondaryButton.isEnabled })
        create.binding!!.toolbarBinding.secondaryButton.performClick()
        // The wait is for the detail's loaded scene, not just for the fragment to resume, so the
        // menu opened next acts on a scene that is present.
        assertTrue(host.await { (host.fragment("ChatBotSceneDetailFragment") as? ChatBotSceneDetailFragment)?.viewModel?.sceneState?.value != null })
        // single() fails unless the create left exactly one scene with this name; its id is kept
        // for the final store lookup.
        val id = server.store().all("scenes").single { it.get("name").asString == "Harbour at dawn" }.get("id").asString

        (host.fragment("ChatBotSceneDetailFragment") as ChatBotSceneDetailFragment).binding!!.footer.iconView.performClick()
        val edit = host.app.getString(R.string.action_edit)
        // A depth-first search returns the first TextView whose text equals the Edit label, or
        // null when none in the tree matches; inside await, a null means another try.
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == edit -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The sheet may be built after the click, so the wait lasts until a PickerBottomSheet's
        // view holds the Edit entry.
        assertTrue(host.await { host.fragments().filterIsInstance<PickerBottomSheet>().any { it.view?.let(::find) != null } })
        // The search runs again on the first sheet's current view instead of reusing the result
        // found during the wait.
        find(host.fragments().filterIsInstance<PickerBottomSheet>().first().requireView())!!.performClick()

        // The failure message lists the simple names of all present fragments, which shows where
        // navigation ended if the update screen never loads the scene.
        assertTrue("${host.fragments().map { it.javaClass.simpleName }}", host.await { (host.fragment("UpdateSceneFragment") as? UpdateSceneFragment)?.viewModel?.scene?.value?.name == "Harbour at dawn" })
        val update = host.fragment("UpdateSceneFragment") as UpdateSceneFragment
        fun detailPage() = update.childFragmentManager.fragments.filterIsInstance<DetailedInformationFragment>().firstOrNull()
        assertTrue(host.await { detailPage()?.binding != null })
        val detail = detailPage()!!
        // Only the place is changed; the save button must become enabled after this one edit.
        detail.binding!!.layoutPlace.toolbarBinding.editText.editText.setText("The old fish market")
        assertTrue(host.await { update.binding!!.header.secondaryButton.isEnabled })
        update.binding!!.header.secondaryButton.performClick()
        // The place is read only when it is a JSON primitive, so a missing or null field keeps the
        // wait going instead of throwing.
        assertTrue(host.await { server.store().get("scenes", id).get("place")?.takeIf { it.isJsonPrimitive }?.asString == "The old fish market" })
        // The saved screen goes back to the scene's detail (the app stays open).
        assertTrue(host.await { host.fragment("UpdateSceneFragment") == null && host.fragment("ChatBotSceneDetailFragment")?.isResumed == true })
        // isFinishing being false shows that going back returned to the detail and did not close
        // the activity.
        assertFalse(host.shown!!.isFinishing)
    }
}
