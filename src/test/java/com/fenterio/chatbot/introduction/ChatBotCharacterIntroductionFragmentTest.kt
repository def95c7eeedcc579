package com.fenterio.chatbot.introduction

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The character introduction as the chat room's side menu opens it (its introduction item): the room's served
 * character loads and its served details (job, first message) show.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotCharacterIntroductionFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theRoomsIntroductionShowsTheServedCharacter() {
        val host = StartHost().signIn()
        val pager = (host.fragment("BelviViaFragment") as BelviViaFragment).binding!!.onboarding.pager
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        check(host.await { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true }) { "no recent chat" }
        row()!!.performClick()
        check(host.await { (host.fragment("ChatBotFragment") as? ChatBotFragment)?.viewModel?.personaChatId?.value.isNullOrEmpty() == false })
        val room = host.fragment("ChatBotFragment") as ChatBotFragment
        room.binding!!.options.firstOption.root.performClick() // the side menu's introduction item

        assertTrue(host.await { (host.fragment("ChatBotCharacterIntroductionFragment") as? ChatBotCharacterIntroductionFragment)?.isResumed == true })
        val screen = host.fragment("ChatBotCharacterIntroductionFragment") as ChatBotCharacterIntroductionFragment
        assertTrue(host.await { screen.viewModel.personaFlow.value?.name == "Mina" })
        assertTrue(StartHost.visibleTexts(screen.requireView()).toString(), host.await { StartHost.visibleTexts(screen.requireView()).containsAll(listOf("barista", "Welcome back! The usual, or are you feeling brave today?")) })
    }
}
