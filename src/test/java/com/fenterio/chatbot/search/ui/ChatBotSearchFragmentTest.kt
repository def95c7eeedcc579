/*
 * Walks the app's own route to the character search: sign in, open persona 4's detail from
 * explore, press its end button to reach the custom chat room, then tap that room's Change chip. A
 * keyword is sent through the search field's editor action, and the texts of the resumed search
 * pages' rows are read back. One of those rows is tapped and the character introduction it opens
 * is checked. The server is started and stopped inside try/finally rather than by a rule, so
 * sign-out and shutdown run even when a check fails.
 */
package com.fenterio.chatbot.search.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.custom.CustomChatRoomFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The character search as the app opens it: the custom chat room's character slot "change" button
 * (CustomChatRoomViewModel.showPersonaSearch -> SearchChatBot(CHARACTER) -> ChatBotSearchFragment with its
 * ChatBotSearchArguments, tagged TAG_REMOVE). A keyword sent with the keyboard's search key lists the characters the
 * stand-in finds for it; a found row, tapped on the character tab (SearchItemClickHandler 3), opens that character's
 * introduction with what the stand-in serves for it.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotSearchFragmentTest {

    @Test
    fun aKeywordListsTheFoundCharactersAndARowOpensItsIntroduction() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
            detail.binding!!.personaView.buttonPair.buttonEnd.performClick()
            check(host.await { fragment("CustomChatRoomFragment")?.isResumed == true }) { "custom room not shown: ${host.fragments()}" }
            val change = (host.fragment("CustomChatRoomFragment") as CustomChatRoomFragment).binding!!.secondChip.viewButton
            assertEquals("Change", change.text.toString())
            change.performClick()
            // The wait is on a search page fragment being resumed, because the rows read below
            // live in those pages.
            check(host.await { fragment("ChatBotSearchPageFragment")?.isResumed == true }) { "search not shown: ${host.fragments()}" }

            val field = (host.fragment("ChatBotSearchFragment") as ChatBotSearchFragment).binding!!.header.editText
            field.setText("library")
            // The search is submitted the way the keyboard's search key submits it, not by a
            // button.
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Only children the RecyclerView has laid out are counted, and only from resumed
            // pages; a page without binding or list adds nothing.
            fun rows(): List<View> = host.fragments().filterIsInstance<ChatBotSearchPageFragment>().filter { it.isResumed }
                .flatMap { page -> page.binding?.recyclerView?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty() }
            fun listed() = rows().flatMap { StartHost.visibleTexts(it) }
            // The Mina check runs once, after Theo shows, so the list must be narrowed to the
            // keyword and not merely contain Theo. If settleUntil gives up, the && short-circuits
            // and the message lists what was shown.
            assertTrue("search shows ${listed()}", host.settleUntil { "Theo" in listed() } && "Mina" !in listed())

            // first throws if no laid-out row shows Theo.
            rows().first { "Theo" in StartHost.visibleTexts(it) }.performClick()
            fun intro() = host.fragment("ChatBotCharacterIntroductionFragment") as ChatBotCharacterIntroductionFragment?
            assertTrue(host.await { intro()?.isResumed == true && intro()!!.viewModel.personaFlow.value?.name == "Theo" })
            // After the view model holds the persona, the view still needs a settle to show its
            // name.
            host.settle()
            assertTrue(StartHost.visibleTexts(intro()!!.requireView()).toString(), "Theo" in StartHost.visibleTexts(intro()!!.requireView()))
        } finally {
            // Signs out before stopping the server, so no signed-in user carries over to the next
            // test.
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
