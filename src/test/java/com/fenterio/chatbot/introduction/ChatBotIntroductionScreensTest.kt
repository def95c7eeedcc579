/*
 * Drives the scene and universe introduction screens against a backend server started fresh for
 * each test. Each test signs in, opens character "4"'s detail from explore, tapping the scene
 * thumbnail or universe icon only once the needed flow has loaded. It then waits until the
 * introduction's view model holds the expected id before reading views. Like and bookmark tests
 * click the chip or toggle buttons, then poll the server's store until id "3" appears in the
 * asset's _likedBy or _bookmarkedBy array.
 */
package com.fenterio.chatbot.introduction

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.PagerBinding2
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The scene and universe introductions as a character's detail opens them (its scene and universe items): each loads
 * the served scene/universe of the character and shows its name.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotIntroductionScreensTest {

    /**
     * Set anew in start for each test and read afterwards to see what the screens stored.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        // FirebaseAuth.getInstance() is process-wide, so signing out keeps one test's session from
        // carrying into the next test's signIn.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theCharactersSceneIntroductionShowsTheServedScene() {
        val host = StartHost().signIn()
        // The lambda is openFromExplore's ready condition: the thumbnail is tapped only after the
        // detail's sceneFlow holds a value.
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.sceneFlow.value != null }
        detail.binding!!.sceneItem.thumbnail.performClick()

        // Waiting for scene id "s1" in the view model shows that the screen received the detail's
        // scene, not just that it was added.
        assertTrue(host.await { (host.fragment("ChatBotSceneIntroductionFragment") as? ChatBotSceneIntroductionFragment)?.viewModel?.sceneIdFlow?.value?.id == "s1" })
        val screen = host.fragment("ChatBotSceneIntroductionFragment") as ChatBotSceneIntroductionFragment
        // Matches among all visible texts, so the name's place in the layout does not matter.
        assertTrue(host.await { "Corner cafe" in StartHost.visibleTexts(screen.requireView()) })
    }

    @Test
    fun theCharactersUniverseIntroductionShowsTheServedUniverse() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.universeFlow.value != null }
        detail.binding!!.universe.iconView.performClick()

        assertTrue(host.await { (host.fragment("ChatBotUniverseIntroductionFragment") as? ChatBotUniverseIntroductionFragment)?.viewModel?.universeState?.value?.id == "v1" })
        val screen = host.fragment("ChatBotUniverseIntroductionFragment") as ChatBotUniverseIntroductionFragment
        assertTrue(host.await { "Harbor town" in StartHost.visibleTexts(screen.requireView()) })
    }

    /** The scene introduction's like (the chip selector's right button) and bookmark (its left button) reach the stand-in. */
    @Test
    fun theSceneIntroductionsLikeAndBookmarkAreStored() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.sceneFlow.value != null }
        detail.binding!!.sceneItem.thumbnail.performClick()
        assertTrue(host.await { (host.fragment("ChatBotSceneIntroductionFragment") as? ChatBotSceneIntroductionFragment)?.viewModel?.sceneIdFlow?.value?.id == "s1" })
        val chips = (host.fragment("ChatBotSceneIntroductionFragment") as ChatBotSceneIntroductionFragment).binding!!.tabLayout.chipSelector

        chips.rightButton.performClick()
        // Polled because the like reaches the store asynchronously; a missing _likedBy array makes
        // the check false rather than throwing.
        assertTrue(host.await { server.store().get("scenes", "s1").getAsJsonArray("_likedBy")?.any { it.asString == "3" } == true })
        // Unlike the universe toggle below, the scene's like shows as rightSelected.
        assertTrue(host.await { chips.rightSelected })
        chips.leftButton.performClick()
        assertTrue(host.await { server.store().get("scenes", "s1").getAsJsonArray("_bookmarkedBy")?.any { it.asString == "3" } == true })
    }

    /**
     * The universe introduction's like (the toggle's right button) and bookmark (its left button) reach the stand-in, and
     * the toggle shows them (like as leftSelected, bookmark as rightSelected, as on the universe detail).
     */
    @Test
    fun theUniverseIntroductionsLikeAndBookmarkAreStoredAndShown() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.universeFlow.value != null }
        detail.binding!!.universe.iconView.performClick()
        assertTrue(host.await { (host.fragment("ChatBotUniverseIntroductionFragment") as? ChatBotUniverseIntroductionFragment)?.viewModel?.universeState?.value?.id == "v1" })
        // The cast reaches tabLayout.rightToggle; a binding of another class would fail the test
        // with ClassCastException.
        val toggle = ((host.fragment("ChatBotUniverseIntroductionFragment") as ChatBotUniverseIntroductionFragment).binding as PagerBinding2).tabLayout.rightToggle

        toggle.rightButton.performClick()
        assertTrue(host.await { server.store().get("universes", "v1").getAsJsonArray("_likedBy")?.any { it.asString == "3" } == true })
        assertTrue(host.await { toggle.leftSelected })
        toggle.leftButton.performClick()
        assertTrue(host.await { server.store().get("universes", "v1").getAsJsonArray("_bookmarkedBy")?.any { it.asString == "3" } == true })
        // After the bookmark, only rightSelected is checked; leftSelected is not checked again.
        assertTrue(host.await { toggle.rightSelected })
    }
}
