/*
 * Starts a BackendServer before each test and stops it after, signs in, opens the My tab and taps
 * the first persona card to open its detail. One test compares each row's visible texts with the
 * row's label and the served value; the other deletes the persona through the more button's dialog
 * and checks both the store and the fragment list.
 */
package com.fenterio.chatbot.user_persona.detail

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.TextPairBindingBase
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.common.model.NavigationType
import com.fenterio.main.my.ui.MyAlviLorFragment
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * My persona's detail as the My tab's persona page opens it (a tap on its card): each row shows its label and the
 * served persona's value.
 */
@RunWith(AndroidJUnit4::class)
class AlviLorDetailScreenTest {

    /**
     * Set in start() before each test and read by stop() and the delete test.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    /**
     * Signing out here keeps a Firebase sign-in from carrying over into the next test.
     */
    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun theRowsShowTheServedPersona() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        // The safe cast returns null until MyAlviLorFragment exists, and the lookup returns null
        // until the first card is laid out.
        fun card() = (host.fragment("MyAlviLorFragment") as? MyAlviLorFragment)?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)
        assertTrue(host.await { card() != null })
        card()!!.itemView.performClick()

        assertTrue(host.await { host.fragment("AlviLorDetailFragment")?.isResumed == true })
        val binding = (host.fragment("AlviLorDetailFragment") as AlviLorDetailFragment).binding!!
        // Comparing as a set ignores the order of the texts, but any extra visible text in a row
        // makes the equality fail.
        fun row(view: TextPairBindingBase) = StartHost.visibleTexts(view.root).toSet()
        fun label(id: Int) = host.app.getString(id)
        // For example, the name row must show exactly its label and "Noa".
        assertEquals(setOf(label(R.string.persona_field_name), "Noa"), row(binding.nameView))
        assertEquals(setOf(label(R.string.persona_field_age), "31"), row(binding.ageView))
        assertEquals(setOf(label(R.string.persona_field_gender), "female"), row(binding.genderView))
        assertEquals(setOf(label(R.string.persona_field_personality), "Quiet, precise, fond of old maps"), row(binding.personalityView))
        assertEquals(setOf(label(R.string.persona_field_favorites), "tea, atlases"), row(binding.favoritesView))
    }

    @Test
    fun theMoreButtonsDeleteQuestionDeletesThePersonaAndClosesTheDetail() {
        val host = StartHost().signIn()
        val tabs = host.fragment("NavigationFragment") as NavigationFragment
        tabs.binding!!.tabLayout.getTabAt(NavigationType.TAB_MY.ordinal)!!.view.performClick()
        fun card() = (host.fragment("MyAlviLorFragment") as? MyAlviLorFragment)?.binding?.recyclerView?.findViewHolderForAdapterPosition(0)
        assertTrue(host.await { card() != null })
        card()!!.itemView.performClick()
        assertTrue(host.await { host.fragment("AlviLorDetailFragment")?.isResumed == true })
        val detail = host.fragment("AlviLorDetailFragment") as AlviLorDetailFragment
        // The id comes from the detail's own view model, so the store checks below refer to the
        // same record the screen shows.
        val id = detail.viewModel.persona.value!!.id
        assertEquals("Noa", server.store().get("userPersonas", id).get("name").asString)

        detail.binding!!.footer.secondaryButton.performClick() // the more button
        // Settling lets the dialog show before getLatestDialog reads it.
        host.settle()
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.app.getString(R.string.chatbot_user_persona_dialog_message), question.findViewById<TextView>(android.R.id.message)!!.text.toString())
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // After the deletion, looking up the id in the store returns null.
        assertTrue(host.await { server.store().get("userPersonas", id) == null })
        // No AlviLorDetailFragment may remain after the deletion, which shows that the detail
        // closed.
        assertTrue(host.await { host.fragments().none { it is AlviLorDetailFragment } })
    }
}
