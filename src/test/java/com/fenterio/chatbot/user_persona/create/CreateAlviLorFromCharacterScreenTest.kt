package com.fenterio.chatbot.user_persona.create

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.catalog.items.ContentItem
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.ui.MyFragment
import com.fenterio.main.ui.NavigationFragment
import explore.ui.callbacks.AdapterClickHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The persona creator's second tab (from a character): it lists the served characters, and a character's row opens
 * its introduction (the row's click goes through the page's AdapterClickHandler, type 1).
 */
@RunWith(AndroidJUnit4::class)
class CreateAlviLorFromCharacterScreenTest {

    @get:Rule
    val backend = BackendRule()

    /** Opens the persona creator from the My tab's add button and selects its from-character tab. */
    private fun openPage(host: StartHost): CreateAlviLorFromCharacterFragment {
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        assertTrue(host.await { fragment("MyFragment")?.isResumed == true })
        (host.fragment("MyFragment") as MyFragment).binding!!.menu.iconThree.performClick() // the add button (MyFragment.alviLorAdd)
        assertTrue(host.await { fragment("CreateAlviLorFragment")?.isResumed == true })
        (host.fragment("CreateAlviLorFragment") as CreateAlviLorFragment).binding!!.tabLayout.getTabAt(1)!!.select()
        assertTrue(host.await { fragment("CreateAlviLorFromCharacterFragment")?.isResumed == true })
        return host.fragment("CreateAlviLorFromCharacterFragment") as CreateAlviLorFromCharacterFragment
    }

    @Test
    fun theFromCharacterTabListsCharactersAndARowOpensItsIntroduction() {
        val host = StartHost().signIn()
        val page = openPage(host)
        fun mina() = page.adapter.snapshot().items.firstOrNull { (it as? ContentItem.Character)?.name == "Mina" }
        assertTrue("${host.fragments().map { it.javaClass.simpleName }}", host.await { mina() != null })
        AdapterClickHandler(page, 1)(mina()!!, null, 0)

        assertTrue(host.await { (host.fragment("ChatBotCharacterIntroductionFragment") as? ChatBotCharacterIntroductionFragment)?.isResumed == true })
        val intro = host.fragment("ChatBotCharacterIntroductionFragment") as ChatBotCharacterIntroductionFragment
        assertTrue(host.await { intro.viewModel.personaFlow.value?.name == "Mina" })
        assertTrue(StartHost.visibleTexts(intro.requireView()).toString(), host.await { StartHost.visibleTexts(intro.requireView()).containsAll(listOf("barista", "Welcome back! The usual, or are you feeling brave today?")) })
    }

    /** A new search (another keyword, or the page started again) stops the one before it, whose pages could replace its own. */
    @Test
    fun aNewSearchStopsTheSearchBeforeIt() {
        val page = openPage(StartHost().signIn())
        val first = page.searchPersonas("Mi")
        page.searchPersonas("Mina")
        assertFalse(first.isActive)
    }

    /** A search ends with the page's view: it no longer fills an adapter that no list shows. */
    @Test
    fun theSearchEndsWithThePagesView() {
        val page = openPage(StartHost().signIn())
        val search = page.searchPersonas("Mina")
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertFalse(search.isActive)
    }
}
