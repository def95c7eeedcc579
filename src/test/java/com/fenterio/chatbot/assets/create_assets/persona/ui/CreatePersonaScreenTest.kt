/*
 * Drives the studio's character-creation form against the stub backend. Each test signs in through
 * StartHost, taps the studio tab and then the studio's title card, and waits for
 * CreatePersonaFragment to resume. The form's base and detail pages are child fragments of that
 * screen, looked up by type on each use. One test fills both pages, taps the toolbar's send and
 * reads the persona back from the server's store; the other types a censored name and waits for
 * the dropped-word message.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.common.ui.DetailedInformationFragment
import com.fenterio.common.model.NavigationType
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.main.studio.ui.StudioFragment
import com.fenterio.main.ui.NavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Creating a character from the studio: its "Create character" card opens the form; the name typed on the base page
 * and the job, speaking style and favorites typed on the detail page are sent by the toolbar's send and stored under the user. (The cover image is
 * handed to the base page's view model: picking one goes through the crop screen, which is left out.)
 */
@RunWith(AndroidJUnit4::class)
class CreatePersonaScreenTest {

    /**
     * The tests read backend.server.store() to check what the form sent.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aCharacterSentFromTheStudioIsStored() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
        // The await lambda calls fragment() without host, so StartHost is its receiver; the tab's
        // tap only takes effect once the looper runs.
        assertTrue(host.await { fragment("StudioFragment")?.isResumed == true })
        (host.fragment("StudioFragment") as StudioFragment).binding!!.titleView.root.performClick()
        assertTrue(host.await { fragment("CreatePersonaFragment")?.isResumed == true })
        val screen = host.fragment("CreatePersonaFragment") as CreatePersonaFragment
        // Each call searches the screen's child fragments again, so it returns null until that
        // page is added; the await below needs both bindings before any field is typed into.
        fun base() = screen.childFragmentManager.fragments.filterIsInstance<BaseInformationFragment>().firstOrNull()
        fun detail() = screen.childFragmentManager.fragments.filterIsInstance<DetailedInformationFragment>().firstOrNull()
        assertTrue(host.await { base()?.binding != null && detail()?.binding != null })

        base()!!.binding!!.avatarView.censorshipInput.editText.editText.setText("Rowan")
        // With the cover set straight on the view model, the await below checks coverImagesState
        // rather than any view.
        base()!!.viewModel.setCoverImages(listOf(CoverImage("https://img.example/rowan.png", 0, 512, 512, "img-9")))
        detail()!!.binding!!.layoutJob.editor.editText.editText.setText("lighthouse keeper")
        detail()!!.binding!!.layoutSpeakingStyle.buttonBar.editText.editText.setText("slow and dry")
        detail()!!.binding!!.layoutFavorite.chatEmptyContentContainer.editText.editText.setText("storms")
        // The send is tapped only once the screen's own view model holds the base page's name and
        // the cover.
        assertTrue(host.await { screen.viewModel.name.value == "Rowan" && screen.viewModel.coverImagesState.value != null })
        screen.binding!!.toolbar.secondaryButton.performClick()

        assertTrue(host.await { backend.server.store().all("personas").any { it.get("name")?.asString == "Rowan" } })
        // single() fails if more than one stored persona is named "Rowan".
        val stored = backend.server.store().all("personas").single { it.get("name")?.asString == "Rowan" }
        assertEquals("3", stored.get("createdBy").asString)
        assertEquals("lighthouse keeper", stored.get("job").asString)
        assertEquals("slow and dry", stored.get("speakingStyle").asString)
        assertEquals("storms", stored.get("favorites").asString)
    }

    @Test
    fun aCensoredNameIsReported() {
        val host = StartHost().signIn()
        (host.fragment("NavigationFragment") as NavigationFragment).binding!!.tabLayout.getTabAt(NavigationType.TAB_STUDIO.ordinal)!!.view.performClick()
        assertTrue(host.await { fragment("StudioFragment")?.isResumed == true })
        (host.fragment("StudioFragment") as StudioFragment).binding!!.titleView.root.performClick()
        assertTrue(host.await { fragment("CreatePersonaFragment")?.isResumed == true })
        val screen = host.fragment("CreatePersonaFragment") as CreatePersonaFragment
        fun base() = screen.childFragmentManager.fragments.filterIsInstance<BaseInformationFragment>().firstOrNull()
        // The field starts its censorship watcher once it is attached to the window.
        assertTrue(host.await { base()?.binding?.avatarView?.censorshipInput?.editText?.isAttachedToWindow == true })

        base()!!.binding!!.avatarView.censorshipInput.editText.editText.setText("spam")
        // The format argument is the word wrapped in double quotes, as the message shows it.
        val message = host.app.getString(R.string.curse_words_dropped, "\"spam\"")
        // This searches the shown activity's whole window, not only the form's view.
        assertTrue(host.await { StartHost.visibleTexts(shown!!.window.decorView).contains(message) })
    }
}
