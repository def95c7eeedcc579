package com.fenterio.chatbot.my_persona_chats

import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** My chats as the app opens it (the tab host's history link): a tapped room opens its chat. */
@RunWith(AndroidJUnit4::class)
class MyChatsTest {

    @get:Rule
    val backend = BackendRule()

    /** A tapped room opens that chat in the chat room. */
    @Test
    fun aTappedRoomOpensItsChat() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).handleDeepLink(Uri.parse("/chat/my/histories"))
        fun chats() = host.fragment("ChatBotMyChatsFragment") as ChatBotMyChatsFragment?
        fun row() = chats()?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(host.settleUntil(10_000) { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true })
        row()!!.performClick()
        assertTrue(host.settleUntil(10_000) {
            (fragment("ChatBotFragment") as ChatBotFragment?)?.let { it.isResumed && it.viewModel.chatId.value == "c3" } == true
        })
    }
}
