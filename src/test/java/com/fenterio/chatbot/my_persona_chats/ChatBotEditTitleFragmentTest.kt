package com.fenterio.chatbot.my_persona_chats

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A chat's title, edited from the my-chats list (opened by the history link; a row's edit-title icon, ActionHandler kind 23, opens the
 * title screen with the row's chat id): the served title shows, and the saved one is stored by the stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotEditTitleFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** Opens the title screen of the list's first chat (c3, "Mina") and waits for its served title. */
    private fun openEditor(host: StartHost): ChatBotEditTitleFragment {
        // The my-chats list as the app opens it: the tab host's history link.
        (host.fragment("NavigationFragment") as NavigationFragment).handleDeepLink(Uri.parse("/chat/my/histories"))
        fun chats() = host.fragment("ChatBotMyChatsFragment") as ChatBotMyChatsFragment?
        fun row() = chats()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as app.chatbot.mychats.MyChatItemFactory.ListViewHolder?
        assertTrue(host.settleUntil(10_000) { chats()?.isResumed == true && row() != null })
        // The row's edit-title icon (shown in the list's edit mode, which nothing in this version turns on).
        row()!!.binding.mPlayIcon.performClick()
        var screen: ChatBotEditTitleFragment? = null
        assertTrue(host.settleUntil(10_000) {
            screen = host.fragment("ChatBotEditTitleFragment") as ChatBotEditTitleFragment?
            screen?.binding?.messageInput?.text?.toString() == "Mina"
        })
        return screen!!
    }

    @Test
    fun theSavedTitleIsStored() {
        val host = StartHost().signIn()
        val screen = openEditor(host)
        screen.binding!!.messageInput.setText("Night shift")
        host.settle()
        assertEquals("Save", screen.binding!!.sendButton.text.toString())
        screen.binding!!.sendButton.performClick()
        assertTrue(host.settleUntil(10_000) { server.store().get("chats", "c3")["name"].asString == "Night shift" })
        // Saved, the screen closes.
        assertTrue(host.settleUntil(10_000) { host.fragment("ChatBotEditTitleFragment") == null })
    }

    /**
     * An emptied title turns the counter, the hint and the field's tint to the error colour and cannot be saved; a title typed
     * again turns them back and can be saved.
     */
    @Test
    fun anEmptyTitleShowsTheErrorColour() {
        val host = StartHost().signIn()
        val screen = openEditor(host)
        val error = host.app.getColor(R.color.text_error)
        val b = screen.binding!!
        fun colours() = listOf(b.bottomBar.counter.currentTextColor, b.bottomBar.label.currentTextColor, b.messageInput.backgroundTintList?.defaultColor)
        assertTrue("colours: ${colours()}", host.settleUntil { colours().none { it == error } })
        b.messageInput.setText("")
        assertTrue("colours: ${colours()}", host.settleUntil { colours().all { it == error } && !b.sendButton.isEnabled })
        assertTrue(b.cancelButton.isEnabled)
        b.messageInput.setText("Night shift")
        assertTrue("colours: ${colours()}", host.settleUntil { colours().none { it == error } && b.sendButton.isEnabled })
    }
}
