package com.fenterio.chatbot.search.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import chatbot.search.ChatBotSearchArguments
import chatbot.search.SearchTab
import com.fenterio.StartHost
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The character search as the custom chat room opens it (ChatBotSearchFragment with its ChatBotSearchArguments,
 * put on the activity's stack): a keyword sent with the keyboard's search key lists the characters the stand-in
 * finds for it.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotSearchFragmentTest {

    @Test
    fun aKeywordListsTheFoundCharacters() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as Base2Fragment<*>).replaceFragment(
                toFragment = ChatBotSearchFragment().apply { setSearchArguments(ChatBotSearchArguments(SearchTab.CHARACTER, false)) },
                tag = "TAG_REMOVE",
            )
            check(host.settleUntil { fragment("ChatBotSearchPageFragment")?.isResumed == true }) { "search not shown: ${host.fragments()}" }
            val search = host.fragment("ChatBotSearchFragment") as ChatBotSearchFragment
            val field = search.binding!!.header.editText
            field.setText("library")
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            fun listed() = host.fragment("ChatBotSearchPageFragment")?.view?.let { StartHost.visibleTexts(it) }.orEmpty()
            val found = host.settleUntil { "Theo" in listed() }
            assertTrue("search shows ${listed()}", found && "Mina" !in listed())
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
    /**
     * A found character's row, tapped on the character tab (SearchItemClickHandler 3), opens that character's
     * introduction with what the stand-in serves for it.
     */
    @Test
    fun aFoundCharacterOpensItsIntroduction() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            (host.fragment("NavigationFragment") as Base2Fragment<*>).replaceFragment(
                toFragment = ChatBotSearchFragment().apply { setSearchArguments(ChatBotSearchArguments(SearchTab.CHARACTER, false)) },
                tag = "TAG_REMOVE",
            )
            check(host.settleUntil { fragment("ChatBotSearchPageFragment")?.isResumed == true }) { "search not shown: ${host.fragments()}" }
            val field = (host.fragment("ChatBotSearchFragment") as ChatBotSearchFragment).binding!!.header.editText
            field.setText("library")
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            fun row(): View? = host.fragments().filterIsInstance<ChatBotSearchPageFragment>().filter { it.isResumed }
                .firstNotNullOfOrNull { page ->
                    val list = page.binding?.recyclerView ?: return@firstNotNullOfOrNull null
                    (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Theo" in StartHost.visibleTexts(it) }
                }
            check(host.settleUntil { row() != null }) { "no row shows Theo: ${host.fragments()}" }
            row()!!.performClick()
            fun intro() = host.fragment("ChatBotCharacterIntroductionFragment") as ChatBotCharacterIntroductionFragment?
            assertTrue(host.await { intro()?.isResumed == true && intro()!!.viewModel.personaFlow.value?.name == "Theo" })
            host.settle()
            assertTrue(StartHost.visibleTexts(intro()!!.requireView()).toString(), "Theo" in StartHost.visibleTexts(intro()!!.requireView()))
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
