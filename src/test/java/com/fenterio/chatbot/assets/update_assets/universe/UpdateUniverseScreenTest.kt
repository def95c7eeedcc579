/*
 * Checks that a universe created in the studio can be edited from its detail and that the edit
 * reaches the server. Creation fills the create view model directly, including a cover set through
 * setCoverImage, and sends it. The new record's id is then taken from the server's store, and the
 * test opens Edit from the detail's bottom-sheet menu, types into the update screen's detail page
 * and saves. A server per test comes from @Before and @After, and each transition is awaited on
 * the host before the next view is used.
 */
package com.fenterio.chatbot.assets.update_assets.universe

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.chatbot.assets.create_assets.universe.ui.CreateUniverseFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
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
 * Editing my universe from its detail: the universe the studio just created opens on its detail (as mine, from my
 * tab); the toolbar's more menu offers Edit, which opens the update screen with the universe loaded; other details
 * typed on its detail page are stored by its save, and the screen goes back to the detail.
 */
@RunWith(AndroidJUnit4::class)
class UpdateUniverseScreenTest {

    /**
     * This stays uninitialised until start() runs before each test; stop() relies on it being set.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        // Signing out of the shared FirebaseAuth instance keeps the next test from inheriting this
        // signed-in user.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun myUniversesEditFromItsDetailIsSaved() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
        assertTrue(host.await { host.fragment("StudioFragment")?.isResumed == true })
        (host.fragment("StudioFragment") as StudioFragment).binding!!.bodyView.root.performClick()
        assertTrue(host.await { host.fragment("CreateUniverseFragment")?.isResumed == true })
        val create = host.fragment("CreateUniverseFragment") as CreateUniverseFragment
        with(create.viewModel) {
            name.value = "Sky islands"
            introduction.value = "Floating islands above the clouds"
            tags.value = listOf(Tag("fantasy"))
            // The cover goes through setCoverImage rather than a plain value assignment, unlike
            // the name, introduction and tags above it.
            setCoverImage(CoverImage("https://img.example/sky.png", 3, 512, 512, "img-1"))
        }
        assertTrue(host.await { create.binding!!.pagerHost.secondaryButton.isEnabled })
        create.binding!!.pagerHost.secondaryButton.performClick()
        // The wait lasts until the detail's view model holds the universe, so the banner's menu
        // below has data to act on.
        assertTrue(host.await { (host.fragment("ChatBotUniverseDetailFragment") as? ChatBotUniverseDetailFragment)?.viewModel?.universe?.value != null })
        // The lookup by name must match exactly one stored universe; its id is what the last check
        // reads back.
        val id = server.store().all("universes").single { it.get("name").asString == "Sky islands" }.get("id").asString

        (host.fragment("ChatBotUniverseDetailFragment") as ChatBotUniverseDetailFragment).binding!!.banner.iconView.performClick()
        val edit = host.app.getString(R.string.action_edit)
        // This walks the view tree for a TextView showing the Edit string, children in order, and
        // yields null if none matches.
        fun find(view: View): TextView? = when {
            view is TextView && view.text.toString() == edit -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // It polls until some bottom sheet has a view that contains the Edit entry.
        assertTrue(host.await { host.fragments().filterIsInstance<PickerBottomSheet>().any { it.view?.let(::find) != null } })
        find(host.fragments().filterIsInstance<PickerBottomSheet>().first().requireView())!!.performClick()

        // The update screen counts as ready only when its universeFlow carries the created
        // universe's name, not merely when it is attached.
        assertTrue(host.await { (host.fragment("UpdateUniverseFragment") as? UpdateUniverseFragment)?.viewModel?.universeFlow?.value?.name == "Sky islands" })
        val update = host.fragment("UpdateUniverseFragment") as UpdateUniverseFragment
        fun detailPage() = update.childFragmentManager.fragments.filterIsInstance<DetailedInformationFragment>().firstOrNull()
        assertTrue(host.await { detailPage()?.binding != null })
        val detail = detailPage()!!
        // The other-details field is the single change, and saving must then be allowed.
        detail.binding!!.layoutOtherDetails.leftOption.editText.editText.setText("The islands drift east every winter")
        assertTrue(host.await { update.binding!!.headerLayout.secondaryButton.isEnabled })
        update.binding!!.headerLayout.secondaryButton.performClick()
        // A non-primitive or absent otherDetails gives null here, so the await retries until the
        // saved text is stored.
        assertTrue(host.await { server.store().get("universes", id).get("otherDetails")?.takeIf { it.isJsonPrimitive }?.asString == "The islands drift east every winter" })
        // The saved screen goes back to the universe's detail (the app stays open).
        assertTrue(host.await { host.fragment("UpdateUniverseFragment") == null && host.fragment("ChatBotUniverseDetailFragment")?.isResumed == true })
        // The activity still running confirms that save led back to the detail and did not end the
        // app.
        assertFalse(host.shown!!.isFinishing)
    }
}
