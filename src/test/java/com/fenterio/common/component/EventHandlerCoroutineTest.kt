package com.fenterio.common.component

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.openRecentRoom
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The base screens' event handler (EventHandlerCoroutine), with the events the chat room's message editor sends: the
 * editor opened while the stand-in cannot be reached (its message load fails with an I/O error) sends
 * DisconnectEvent.Disconnect(isGoBack = true); the handler shows the code's connection dialog, whose OK goes back.
 * A message the editor cannot read (any other failure) sends UnknownError(isGoBack = true): the code's other dialog.
 */
@RunWith(AndroidJUnit4::class)
class EventHandlerCoroutineTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun editorOpenedOfflineShowsTheDisconnectDialogWhoseOkGoesBack() {
        val host = StartHost().signIn()
        val room = host.openRecentRoom()
        check(host.settleUntil(10_000) { "You came back! Same table by the window?" in StartHost.visibleTexts(room.requireView()) })

        server.stop()
        val message = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        message.binding.avatarView.imageView2.performClick()
        val text = host.app.getString(R.string.button_cancel)
        fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing && text in StartHost.visibleTexts(it.window!!.decorView) }
        val shown = host.settleUntil { dialog() != null }
        server = BackendServer.start()
        assertTrue("screens: ${host.fragments()}", shown)

        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.settleUntil { host.fragment("ChatBotEditMessagesFragment") == null && room.isResumed })
    }

    @Test
    fun editorWhoseMessageCannotBeReadShowsTheUnknownErrorDialogWhoseOkGoesBack() {
        val host = StartHost().signIn()
        val room = host.openRecentRoom()
        check(host.settleUntil(10_000) { "You came back! Same table by the window?" in StartHost.visibleTexts(room.requireView()) })

        // The stand-in now serves the message with its contents in a shape the app cannot read (neither a server nor an I/O error).
        server.store().get("messages", "m2").addProperty("content", "unreadable")
        val message = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        message.binding.avatarView.imageView2.performClick()
        val text = host.app.getString(R.string.content_safety_title)
        fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing && text in StartHost.visibleTexts(it.window!!.decorView) }
        assertTrue("screens: ${host.fragments()}", host.settleUntil { dialog() != null })

        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(host.settleUntil { host.fragment("ChatBotEditMessagesFragment") == null && room.isResumed })
    }
}
