package com.fenterio.chatbot.my_persona_chats

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** My chats as the app opens it (the tabs' screen puts it into the activity's container): the user's rooms show; a tapped one opens. */
@RunWith(AndroidJUnit4::class)
class MyChatsTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theUsersRoomsShow() {
        val host = StartHost().signIn()
        val fragment = ChatBotMyChatsFragment()
        (host.fragment("NavigationFragment") as NavigationFragment).replaceFragment(fragment)
        assertTrue(host.settleUntil(10_000) { fragment.view?.let { StartHost.visibleTexts(it).contains("Mina") } == true })
    }

    /** A tapped room opens that chat in the chat room. */
    @Test
    fun aTappedRoomOpensItsChat() {
        val host = StartHost().signIn()
        val fragment = ChatBotMyChatsFragment()
        (host.fragment("NavigationFragment") as NavigationFragment).replaceFragment(fragment)
        fun row() = fragment.binding?.recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
        assertTrue(host.settleUntil(10_000) { row()?.let { "Mina" in StartHost.visibleTexts(it) } == true })
        row()!!.performClick()
        assertTrue(host.settleUntil(10_000) {
            (fragment("ChatBotFragment") as ChatBotFragment?)?.let { it.isResumed && it.viewModel.chatId.value == "c3" } == true
        })
    }
}
