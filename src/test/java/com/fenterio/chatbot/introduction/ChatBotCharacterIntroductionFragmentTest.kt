package com.fenterio.chatbot.introduction

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.review.pickOption
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/**
 * The character introduction as the chat room's side menu opens it (its introduction item): the room's served
 * character loads and its served details (name, job, first message) show.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotCharacterIntroductionFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    private fun openIntroduction(host: StartHost): ChatBotCharacterIntroductionFragment {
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
        return screen
    }

    @Test
    fun theRoomsIntroductionShowsTheServedCharacter() {
        val host = StartHost().signIn()
        val screen = openIntroduction(host)
        assertTrue(StartHost.visibleTexts(screen.requireView()).toString(), host.await { StartHost.visibleTexts(screen.requireView()).containsAll(listOf("Mina", "barista", "Welcome back! The usual, or are you feeling brave today?", "Harbor town", "Corner cafe")) })
    }

    /**
     * The toolbar's more menu offers Block for a character another member made: once confirmed, the introduction's
     * BlockCharacterCoroutine blocks it, the stand-in keeps the member's block and the screen shows the block's message.
     */
    @Test
    fun theCharacterBlockedFromTheIntroductionsMenuIsStored() {
        val host = StartHost().signIn()
        val screen = openIntroduction(host)
        screen.binding!!.toolbarBinding.iconView.performClick()
        host.pickOption(R.string.action_assets_block)
        assertTrue(host.await { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(host.await { server.store().get("personaBlocks", "3:1") != null })
        val message = host.app.getString(R.string.character_block_success)
        assertTrue(host.await { StartHost.snackbarTexts(host.shown!!.window.decorView).contains(message) })
    }
}
