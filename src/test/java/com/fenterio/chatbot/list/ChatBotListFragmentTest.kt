package com.fenterio.chatbot.list

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.chat.message.BrowseItem
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The chatbot list a link opens (/chat/characters, /chat/universes, /chat/scenes): the shared view model hands the
 * link to the tabs (ShowDeepLinkCoroutine), which route it (HandleDeepLinkCoroutine) to the list; the list shows the
 * served assets of that kind, and a row opens its detail.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotListFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    /** The visible assets of a kind, as the stand-in serves its lists. */
    private fun served(kind: String) = server.store().all(kind)
        .filter { it.get("isVisible")?.asBoolean == true && it.get("isBlocked")?.asBoolean != true }
        .map { it.get("id").asString }.toSet()

    /** A link as the app's link rows hand it on (a notification's, a home row's): the shared MainViewModel routes it. */
    private fun StartHost.openLink(path: String): ChatBotListFragment {
        val before = fragments().filterIsInstance<ChatBotListFragment>()
        (fragment("NavigationFragment") as NavigationFragment).viewModel.handleDeepLink(path)
        val opened = { fragments().filterIsInstance<ChatBotListFragment>().singleOrNull { it.isResumed && it !in before } }
        check(await { opened() != null }) { "list not shown: ${fragments()}" }
        return opened()!!
    }

    private fun ChatBotListFragment.listed() = adapter.snapshot().items.map { it.id }.toSet()

    @Test
    fun aCharactersLinkListsTheServedCharacters() {
        val host = StartHost().signIn()
        val list = host.openLink("/chat/characters")
        assertTrue(host.await { list.listed() == served("personas") && list.binding!!.list.childCount == served("personas").size })
        assertTrue(list.adapter.snapshot().items.all { it is BrowseItem.PersonaItem })
    }

    @Test
    fun universesAndScenesLinksListTheirKind() {
        val host = StartHost().signIn()
        val universes = host.openLink("/chat/universes")
        assertTrue(host.await { universes.listed() == served("universes") && universes.binding!!.list.childCount > 0 })
        assertTrue(universes.adapter.snapshot().items.all { it is BrowseItem.UniverseItem })

        val scenes = host.openLink("/chat/scenes")
        assertTrue(host.await { scenes.listed() == served("scenes") && scenes.binding!!.list.childCount > 0 })
        assertTrue(scenes.adapter.snapshot().items.all { it is BrowseItem.SceneItem })
    }

    @Test
    fun aRowOpensTheCharactersDetail() {
        val host = StartHost().signIn()
        val list = host.openLink("/chat/characters")
        assertTrue(host.await { list.binding!!.list.childCount == served("personas").size })
        // Ines ("4"): the detail takes numeric persona ids.
        val position = list.adapter.snapshot().items.indexOfFirst { it!!.id == "4" }
        list.binding!!.list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertTrue(host.await { fragments().any { it is ChatBotCharacterDetailFragment && it.isResumed } })
        val detail = host.fragments().filterIsInstance<ChatBotCharacterDetailFragment>().single()
        assertTrue(host.await { detail.viewModel.personaFlow.value != null })
        assertEquals("Ines", detail.viewModel.personaFlow.value!!.name)
    }

    @Test
    fun theBackArrowReturnsToTheTabs() {
        val host = StartHost().signIn()
        val list = host.openLink("/chat/characters")
        // The toolbar's back arrow (iconView): the view model's NavigateUp pops the list.
        list.binding!!.toolbar.iconView.performClick()
        assertTrue(host.await { !list.isAdded && fragment("NavigationFragment")?.isResumed == true })
    }
}
