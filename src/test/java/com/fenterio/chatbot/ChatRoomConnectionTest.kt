package com.fenterio.chatbot

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.domain.ServerError
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The room's AI-model load failing (ChatBotViewModel.fetchRefModels), as the room opens from the chat tab: with an I/O
 * error (the stand-in cannot be reached: ConnectionError.Disconnect(isGoBack = true)) the room shows the connection
 * dialog, whose OK closes the room; with any other error (FailFindMessages) the room's status line tells so.
 */
@RunWith(AndroidJUnit4::class)
class ChatRoomConnectionTest {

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
    fun roomOpenedOfflineShowsTheConnectionDialogWhoseOkClosesTheRoom() {
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.settleUntil(10_000) { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true }) { "no recent chat" }

        server.stop()
        row()!!.performClick()
        val text = host.app.getString(R.string.button_cancel)
        fun dialog() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing && text in StartHost.visibleTexts(it.window!!.decorView) }
        val shown = host.settleUntil(10_000) { dialog() != null }
        server = BackendServer.start()
        assertTrue("screens: ${host.fragments()}", shown)
        check(host.fragment("ChatBotFragment")?.isResumed == true) { "room not shown: ${host.fragments()}" }

        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue("screens: ${host.fragments()}", host.settleUntil { host.fragment("ChatBotFragment") == null })
    }

    @Test
    fun modelListAnsweredWithAServerErrorShowsTheFailureNotice() {
        // A model row without its display order: the stand-in's SIGNATURE list cannot be sorted and answers 500.
        server.store().get("refModelSettings", "rm1").remove("displayOrder")
        val host = StartHost().signIn()
        val room = host.openRecentRoom()

        val notice = host.app.getString(R.string.chat_bot_fail_find_messages)
        assertTrue(host.settleUntil(10_000) { notice in StartHost.visibleTexts(room.requireView()) })
    }

    /** A 403 NOT_ENOUGH_BUBBLE whose error carries no data is handled as one for a member who is no newbie. */
    @Test
    fun notEnoughBubbleWithoutDataIsHandled() {
        val host = StartHost().signIn()
        val room = host.openRecentRoom()
        room.viewModel.handleServerError(ServerError("NOT_ENOUGH_BUBBLE", null, 403, null, null, null), false, null)
        assertTrue(room.isResumed)
    }
}
