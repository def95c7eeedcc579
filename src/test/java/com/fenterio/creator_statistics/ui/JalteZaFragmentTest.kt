package com.fenterio.creator_statistics.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.api2.ChatbotApi
import app.databinding.RecyclerBaseBinding
import app.databinding.TabPagerBinding7
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.core.model.common.Body
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.core.model.common.Content
import com.fenterio.data.request.chatbot.InsertMessage
import com.fenterio.seedRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import android.content.Intent
import org.robolectric.Shadows.shadowOf

/**
 * The creator statistics, opened from the studio tab's creator button: for the signed-in member, who
 * created Mina, a reader's message to Mina counts in the day's total and on Mina's row of the characters page.
 */
@RunWith(AndroidJUnit4::class)
class JalteZaFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aReadersMessageCountsForTheCreatorsCharacter() {
        // Test data: the member is Mina's creator; the seed user, who has a chat with her, sends her a message.
        server.store().get("personas", "1").addProperty("createdBy", "3")
        val sent = runBlocking {
            seedRetrofit().create(ChatbotApi::class.java)
                .createMessage(InsertMessage("c1", listOf(Content("USER_TXT", Body("Hello"), "u1")), "default", null))
        }
        assertTrue(sent.isSuccessful)
        val host = StartHost().signIn()
        val screen = openStatistics(host)

        assertTrue(host.settleUntil { screen.viewModel.totalNumBubbles.value == 1 })
        val page = screen.childFragmentManager.fragments.filterIsInstance<JalteZaPageFragment>().first()
        val list = (page.binding as RecyclerBaseBinding).recyclerView
        assertTrue(host.settleUntil { list.childCount == 1 })
        assertTrue(StartHost.visibleTexts(list).toString(), "Mina" in StartHost.visibleTexts(list))
        assertEquals(1, page.adapter.itemCount)
        assertTrue((screen.binding as TabPagerBinding7).summaryView.text.contains("1"))
    }

    /** A member who has no writer name yet opens the statistics; the screen binds without the name. */
    @Test
    fun aMemberWithNoWriterNameOpensTheStatistics() {
        server.store().get("users", "3").remove("writername")
        val host = StartHost().signIn()
        val screen = openStatistics(host)
        host.settle()
        assertTrue(screen.isResumed)
    }

    /** The studio tab's creator button opens the statistics. */
    private fun openStatistics(host: StartHost): JalteZaFragment {
        val navigation = host.fragment("NavigationFragment") as NavigationFragment
        navigation.binding!!.tabLayout.getTabAt(2)!!.view.performClick()
        val button = navigation.binding!!.closeButton
        check(host.await { button.isShown && button.width > 0 }) { "creator button not shown: ${button.width}x${button.height}" }
        button.performClick()
        check(host.settleUntil { fragment("JalteZaFragment")?.isResumed == true }) { "statistics not shown" }
        return host.fragment("JalteZaFragment") as JalteZaFragment
    }

    /** The owner row's tap (CallbackDispatcher 15) opens the reward dashboard's page in the browser. */
    @Test
    fun theOwnerRowOpensTheDashboardPage() {
        val host = StartHost().signIn()
        val screen = openStatistics(host)

        (screen.binding as TabPagerBinding7).ownerView.performClick()
        val started = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://reward.service.example/dashboard", started.dataString)
    }
}
