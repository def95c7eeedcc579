/*
 * Drives the universe create flow against a BackendServer started for this test and then reads
 * back what that server stored. Each click on a real view is followed by a host.settleUntil poll,
 * so the next fragment or view state exists before the test touches it. Fragments are found by
 * name through the host; the form fragment is found through the create screen's child fragment
 * manager. Sign-out and server stop sit in finally, so a failed assertion still leaves no session
 * or running server behind.
 */
package com.fenterio.chatbot.assets.create_assets.universe.ui

import androidx.databinding.DataBindingUtil
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.ChipBindingBase
import com.fenterio.StartHost
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Creating a universe as a signed-in user does it: the studio tab, its universe card, the create
 * screen's form (name and introduction typed, a popular tag tapped, the cover picked and cropped) and
 * the toolbar's send; the universe is stored under the user with them and its detail shows.
 */
@RunWith(AndroidJUnit4::class)
class CreateUniverseScreenTest {

    @Test
    fun aUniverseSentFromTheStudioIsStoredAndItsDetailShows() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tabs = host.fragment("NavigationFragment") as NavigationFragment
            // The tab is picked by the enum's ordinal, so the tab layout's order must match
            // NavigationType's declaration order.
            tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
            assertTrue(host.settleUntil { fragment("StudioFragment")?.isResumed == true })
            (host.fragment("StudioFragment") as StudioFragment).binding!!.bodyView.root.performClick()
            assertTrue(host.settleUntil { fragment("CreateUniverseFragment")?.isResumed == true })

            val screen = host.fragment("CreateUniverseFragment") as CreateUniverseFragment
            // This looks the child fragment up afresh on each call, because it may not be attached
            // yet; the poll below waits until its binding exists.
            fun base() = screen.childFragmentManager.fragments.filterIsInstance<BaseInformationFragment>().firstOrNull()
            assertTrue(host.settleUntil { base()?.binding != null })
            val form = base()!!.binding!!
            assertTrue(form.avatarView.root.isShown)
            form.avatarView.censorshipInput.editText.editText.setText("Sky islands")
            form.phoneView.loadingView.editText.editText.setText("Floating islands above the clouds")
            val popular = form.progressView.filterRecyclerView
            assertTrue(host.settleUntil { popular.childCount > 0 })
            // The first listed chip's binding carries its tag item, and its tagName is kept so the
            // stored tags can be compared with exactly the tag that was tapped.
            val chip = DataBindingUtil.getBinding<ChipBindingBase>(popular.getChildAt(0))!!
            val tagName = chip.item.tagName
            chip.chip.performClick()
            form.emailView.avatarImage.performClick()
            // pickAndCrop on the host completes the picker and crop steps with the named file,
            // which the upload then sends.
            host.pickAndCrop("sky.png")
            // The click waits until the send button reports enabled, so it is pressed in a state a
            // user could reach.
            assertTrue(host.settleUntil { screen.binding!!.pagerHost.secondaryButton.isEnabled })
            screen.binding!!.pagerHost.secondaryButton.performClick()
            // An explicit 10_000 limit is given for this wait, which spans the upload and the
            // create request before the detail resumes.
            assertTrue(host.settleUntil(10_000) { fragment("ChatBotUniverseDetailFragment")?.isResumed == true })

            // single() fails if no stored universe or more than one carries this name, so the
            // record checked is the one this send created.
            val stored = server.store().all("universes").single { it.get("name")?.asString == "Sky islands" }
            assertEquals("3", stored.get("createdBy").asString)
            assertEquals("Floating islands above the clouds", stored.get("introduction").asString)
            assertEquals(listOf(tagName), stored.getAsJsonArray("tags").map { it.asJsonObject.get("name").asString })
            // single() demands exactly one cover, and the cover must be first in order
            // (displayOrder 0).
            val cover = stored.getAsJsonArray("coverImages").single().asJsonObject
            assertEquals(0, cover.get("displayOrder").asInt)
            // The url's last path segment must equal the fileName that the images collection holds
            // under the cover's imageId, which ties the cover to the uploaded file.
            assertEquals(server.store().get("images", cover.get("imageId").asString).get("fileName").asString, cover.get("url").asString.substringAfterLast('/'))
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
