/*
 * Drives the signed-in app from the home tab into a chat room and on to the gallery's dialog,
 * against a local backend whose triggerImages records are cleared first. Every click waits through
 * settleUntil for the state it needs, and the finally block signs out and stops the server so the
 * next test starts clean.
 */
package app.chatbot.callbacks2

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * Dialog actions of the chat room's gallery: opened for a character the stand-in holds no images of, the gallery
 * shows UiClickHandler 26's dialog, and its OK (FragmentDialogListener 2) goes back to the room.
 */
@RunWith(AndroidJUnit4::class)
class GalleryNoImagesDialogTest {

    @Test
    fun aGalleryWithNoImagesSaysSoAndItsOkGoesBackToTheRoom() {
        val server = BackendServer.start()
        try {
            // Removes each triggerImages record by id before any screen loads, so the gallery
            // finds none for the character; map collects the ids into a list before any remove
            // runs.
            server.store().all("triggerImages").map { it.get("id").asString }.forEach { server.store().remove("triggerImages", it) }
            val host = StartHost().signIn()
            val tab = host.fragment("BelviViaFragment") as BelviViaFragment
            val pager = tab.binding!!.onboarding.pager
            // Re-queried on each poll, because the view holder for position 0 is null until the
            // pager's RecyclerView has laid out that row.
            fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            check(host.settleUntil(10_000) { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true }) { "no recent chat" }
            row()!!.performClick()
            check(host.settleUntil { host.fragment("ChatBotFragment")?.isResumed == true }) { "room not shown: ${host.fragments()}" }
            val room = host.fragment("ChatBotFragment") as ChatBotFragment
            // The send click below needs the character loaded first, which is persona id 1 here.
            check(host.settleUntil(10_000) { room.viewModel.persona.value?.id == "1" }) { "character not loaded" }

            room.binding!!.options.sendButton.performClick()
            val message = host.app.getString(R.string.gallery_no_images_message)
            // The cast gives null while no dialog exists or the latest dialog is not an
            // AlertDialog, so the wait below simply keeps polling.
            fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
            check(host.settleUntil(10_000) {
                // Requires both a showing dialog and the resource message somewhere in its decor
                // view's visible texts.
                dialog()?.let { it.isShowing && StartHost.visibleTexts(it.window!!.decorView).contains(message) } == true
            }) { "no dialog: ${host.fragments()}" }

            dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Passes only once the gallery fragment is no longer found and the room is resumed
            // again.
            assertTrue("${host.fragments()}", host.settleUntil { host.fragment("GalleryImageFragment") == null && room.isResumed })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
