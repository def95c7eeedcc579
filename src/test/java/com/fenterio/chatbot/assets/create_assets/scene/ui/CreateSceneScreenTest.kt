package com.fenterio.chatbot.assets.create_assets.scene.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import androidx.databinding.DataBindingUtil
import adapter.BaseViewHolder
import app.chatbot.tags.ChatItem
import app.databinding.ChipBindingBase
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Creating a scene as a signed-in user does it: the studio tab, its scene card, the create screen's
 * form and the toolbar's send; the scene is stored under the user and the screen moves on to its detail.
 * The name is typed into the form's name field, a popular tag is tapped and another found by typing, the place and
 * time are typed on the detail page. The cover image is picked through the form's add button, cropped and uploaded.
 */
@RunWith(AndroidJUnit4::class)
class CreateSceneScreenTest {

    @Test
    fun aSceneSentFromTheStudioIsStoredAndItsDetailShows() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("StudioFragment")?.isResumed == true })
            (host.fragment("StudioFragment") as StudioFragment).binding!!.subtitleView.root.performClick()
            assertTrue(host.settleUntil { fragment("CreateSceneFragment")?.isResumed == true })

            val screen = host.fragment("CreateSceneFragment") as CreateSceneFragment
            fun base() = screen.childFragmentManager.fragments.filterIsInstance<BaseInformationFragment>().firstOrNull()
            fun detail() = screen.childFragmentManager.fragments.filterIsInstance<DetailedInformationFragment>().firstOrNull()
            assertTrue(host.settleUntil { base()?.binding != null && detail()?.binding != null })
            val form = base()!!.binding!!
            assertTrue(form.avatarView.root.isShown)
            form.avatarView.censorshipInput.editText.editText.setText("Harbour at dawn")
            // The popular tags the stand-in serves are listed; a tap adds one.
            val popular = form.progressView.filterRecyclerView
            assertTrue(host.settleUntil { popular.childCount > 0 })
            val chip = DataBindingUtil.getBinding<ChipBindingBase>(popular.getChildAt(0))!!
            val tagName = chip.item.tagName
            chip.chip.performClick()
            // A typed tag is searched: the stand-in's match is listed under the typed text, and a tap adds it.
            val searched = if (tagName == "mystery") "daily" else "mystery"
            form.progressView.inputView.editText.setText(searched.take(4))
            val results = form.progressView.resultRecyclerView
            fun match() = (0 until results.childCount).map { results.getChildAt(it) }
                .firstOrNull { (results.getChildViewHolder(it) as BaseViewHolder<*>).item.let { item -> item is ChatItem.TagChip && item.itemName == searched } }
            assertTrue(host.settleUntil { match() != null })
            match()!!.performClick()
            detail()!!.binding!!.layoutPlace.toolbarBinding.editText.editText.setText("The quay")
            detail()!!.binding!!.layoutTimeFrame.header.editText.editText.setText("Dawn")
            // The cover: the form's add button opens the photo picker; the picked image is cropped, saved and uploaded.
            form.emailView.avatarImage.performClick()
            host.pickAndCrop("harbour.png")
            assertTrue(host.settleUntil { screen.binding!!.toolbarBinding.secondaryButton.isEnabled })
            screen.binding!!.toolbarBinding.secondaryButton.performClick()
            assertTrue(host.settleUntil(10_000) { fragment("ChatBotSceneDetailFragment")?.isResumed == true })

            val stored = server.store().all("scenes").single { it.get("name")?.asString == "Harbour at dawn" }
            assertEquals("3", stored.get("createdBy").asString)
            assertEquals(listOf(tagName, searched), stored.getAsJsonArray("tags").map { it.asJsonObject.get("name").asString })
            assertEquals("The quay", stored.get("place").asString)
            assertEquals("Dawn", stored.get("timeFrame").asString)
            val cover = stored.getAsJsonArray("coverImages").single().asJsonObject
            assertEquals(server.store().get("images", cover.get("imageId").asString).get("fileName").asString, cover.get("url").asString.substringAfterLast('/'))
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /**
     * The scene form's name field is checked as it is typed: a censored name shows the code's message with the word,
     * a clean (here: cleared) one shows none (the check runs, and reports, on every change).
     */
    @Test
    fun onlyACensoredNameIsReported() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
            assertTrue(host.await { fragment("StudioFragment")?.isResumed == true })
            (host.fragment("StudioFragment") as StudioFragment).binding!!.subtitleView.root.performClick()
            assertTrue(host.await { fragment("CreateSceneFragment")?.isResumed == true })
            val screen = host.fragment("CreateSceneFragment") as CreateSceneFragment
            fun base() = screen.childFragmentManager.fragments.filterIsInstance<BaseInformationFragment>().firstOrNull()
            assertTrue(host.await { base()?.binding?.avatarView?.censorshipInput?.editText?.isAttachedToWindow == true })
            val name = base()!!.binding!!.avatarView.censorshipInput.editText.editText
            fun shown() = StartHost.visibleTexts(host.shown!!.window.decorView)
            val empty = host.app.getString(R.string.curse_words_dropped, "")
            var emptyShown = false

            val spam = host.app.getString(R.string.curse_words_dropped, "\"spam\"")
            name.setText("spam")
            assertTrue(host.await { shown().contains(spam) })
            // Cleared, the field reports a clean (blank) result at once; a message for it would replace the "spam" one.
            name.setText("")
            assertTrue(host.await {
                emptyShown = emptyShown || shown().contains(empty)
                !shown().contains(spam)
            })
            assertFalse(emptyShown || shown().contains(empty))
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
