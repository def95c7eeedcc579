package com.fenterio.main.bubble_chat.ui

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.belvivia.ActionLambda
import app.feed.item.CardContainer
import app.feed.item.FeedItem
import com.fenterio.StartHost
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BelviViaFragmentTest {

    /**
     * The home tab's ranked characters: the row is swiped to Ines's card, and a tap on it (ActionDispatcher 0 ->
     * BelviViaEvent.OpenRoute) opens her detail with what the stand-in serves for her.
     */
    @Test
    fun aRankedCharactersCardOpensItsDetail() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            fun home() = host.fragment("BelviViaFragment") as BelviViaFragment
            fun row(): RecyclerView? = home().binding?.recyclerView?.let { innerLists(it) }
                ?.firstOrNull { list -> (list.adapter as? ListAdapter<*, *>)?.currentList?.any { (it as? CardContainer.PersonaItem)?.personaId == "4" } == true }
            check(host.await { row() != null }) { "no ranked row holds Ines" }
            val position = (row()!!.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as? CardContainer.PersonaItem)?.personaId == "4" }
            row()!!.scrollToPosition(position)
            fun card() = row()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Ines" in StartHost.visibleTexts(it) } }
            check(host.await { card() != null }) { "Ines's card not shown" }
            card()!!.performClick()
            assertTrue(host.await {
                (fragment("ChatBotCharacterDetailFragment") as ChatBotCharacterDetailFragment?)
                    ?.takeIf { it.isResumed && it.viewModel.personaFlow.value?.id == "4" }
                    ?.let { "Keeps a flower stall by the harbor steps and names every plant she sells." in StartHost.visibleTexts(it.requireView()) } == true
            })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The home tab's top banner pager shows the banner the stand-in serves (open-weekly-banners/v2). */
    @Test
    fun theHomeTabShowsTheServedBanner() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            fun pager() = (host.fragment("BelviViaFragment") as BelviViaFragment?)?.binding?.appBar?.pager
            assertTrue(host.await { pager()?.let { "Winter Week" in StartHost.visibleTexts(it) && "New characters every day this week" in StartHost.visibleTexts(it) } == true })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A general user set the stand-in serves (its entries carry a user and no persona) becomes a section of the home feed. */
    @Test
    fun aServedUserSetIsASectionOfTheFeed() {
        val server = BackendServer.start()
        try {
            server.store().all("rankSets").first().apply {
                addProperty("type", "userSet")
                addProperty("template", "list_view")
                add("data", JsonParser.parseString("""[{"ranking": 1, "user": {"id": "3", "writername": "Member"}}]"""))
            }
            val host = StartHost().signIn()
            fun feed() = (host.fragment("BelviViaFragment") as BelviViaFragment?)?.mainViewModel?.feedItems?.value.orEmpty()
            assertTrue(host.await { feed().any { it is FeedItem.UserListView } })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** The home tab's recent chat row shows the chat's last message under its title. */
    @Test
    fun theRecentChatShowsItsLastMessage() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            fun home() = (host.fragment("BelviViaFragment") as BelviViaFragment?)?.view?.let { StartHost.visibleTexts(it) }.orEmpty()
            assertTrue("${home()}", host.await { "You came back! Same table by the window?" in home() })
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }

    /** A personalized set's list address without a query (personas/top/v2) is asked for with the viewer's isAdult=false. */
    @Test
    fun aPersonalizedSetWithoutAQueryAsksWithIsAdult() {
        val query = ActionLambda(0, Uri.parse("personas/top/v2"), false)() as Map<*, *>
        assertEquals(false, query["isAdult"])
    }

    /** The nested (card) lists inside the home feed. */
    private fun innerLists(view: View, out: MutableList<RecyclerView> = ArrayList(), top: Boolean = true): List<RecyclerView> {
        if (view is RecyclerView && !top) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) innerLists(view.getChildAt(i), out, false)
        return out
    }
}
