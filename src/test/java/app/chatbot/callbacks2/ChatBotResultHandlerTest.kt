/*
 * Each test starts the backend server before it runs, then signs out and stops the server after
 * it. openEditor signs in and waits for the recent chat row to show Mina. It then opens the room,
 * waits for the history, and clicks the first message's avatar to open the editor, returning only
 * once the editor holds the old text. Each test then saves an edit and polls the room until the
 * expected text shows.
 */
package app.chatbot.callbacks2

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.EditMessageBinding
import com.fenterio.R
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The chat room's fragment-result handlers (kind 0, registered by ChatBotFragment): the message editor the room opens
 * answers KEY_REFRESH_MESSAGES as it closes; ChatBotResultHandler 0 resets the room's paging and forces a reload, so the
 * room shows the message as the stand-in holds it after the edit.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotResultHandlerTest {

    /**
     * Set in start() before each test, so both tests and stop() share the same server.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        // Signing out keeps a signed-in user from carrying into the next test's signIn.
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    /**
     * Empty while the room has no view, so a wait keeps polling instead of throwing.
     */
    private fun texts(room: ChatBotFragment) = room.view?.let { StartHost.visibleTexts(it) }.orEmpty()

    /** Signs in, opens the member's recent chat from the chat tab and its persona message's editor, with the text loaded. */
    private fun openEditor(host: StartHost): Pair<ChatBotFragment, EditMessageBinding> {
        val tab = host.fragment("BelviViaFragment") as BelviViaFragment
        val pager = tab.binding!!.onboarding.pager
        // Looked up afresh on each call, since the pager's first page and its row appear only
        // after the recent chats load.
        fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
        // Waits up to 10 seconds; check throws with the message when the row never shows Mina.
        check(host.settleUntil(10_000) { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true }) { "no recent chat" }
        row()!!.performClick()
        check(host.settleUntil { host.fragment("ChatBotFragment")?.isResumed == true }) { "room not shown: ${host.fragments()}" }
        val room = host.fragment("ChatBotFragment") as ChatBotFragment
        check(host.settleUntil(10_000) { texts(room).contains("You came back! Same table by the window?") }) { "history: ${texts(room)}" }

        // Position 0 holds the persona's greeting, and its avatar image opens the editor for that
        // message.
        val row = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
        row.binding.avatarView.imageView2.performClick()
        check(host.settleUntil { host.fragment("ChatBotEditMessagesFragment")?.isResumed == true }) { "editor not shown: ${host.fragments()}" }
        val form = (host.fragment("ChatBotEditMessagesFragment") as ChatBotEditMessagesFragment).binding as EditMessageBinding
        // Waits until the field holds the message's current text, so the test's edit is not
        // overwritten when the text loads.
        check(host.settleUntil { form.saveBinding.editText.editText.text.toString() == "You came back! Same table by the window?" })
        return room to form
    }

    @Test
    fun anEditedMessageShowsInTheRoomAfterTheEditorCloses() {
        val host = StartHost().signIn()
        val (room, form) = openEditor(host)
        form.saveBinding.editText.editText.setText("You came back! The window table is free.")
        // Lets the text change reach the editor before save is clicked.
        host.settle()
        form.saveButton.performClick()
        // Confirms the save reached the server's message m2 before the room is checked.
        check(host.settleUntil(10_000) { server.store().get("messages", "m2").toString().contains("The window table is free.") })

        // Requires the new text to be present and the old one gone, so a room still showing the
        // earlier copy does not pass.
        val shown = host.await(10_000) {
            room.isResumed && texts(room).contains("You came back! The window table is free.") &&
                !texts(room).contains("You came back! Same table by the window?")
        }
        val vm = room.viewModel
        // The failure message dumps the room's state, so a timeout shows where the reload stopped.
        assertTrue("room: resumed=${room.isResumed} ${texts(room)} chat=${vm.personaChatId.value} loading=${vm.isChatLoading.value} " +
            "log=${vm.chatLog.values.map { it.content().body.text }} adapter=${room.chatInputAdapter.currentList.size} " +
            "m2=${server.store().get("messages", "m2")}", shown)
    }

    /** The message is gone at the stand-in when the edit is saved: the room shows the editor's message and reloads the chat. */
    @Test
    fun anEditOfAMessageGoneMeanwhileShowsTheMessageAndReloadsTheRoom() {
        val host = StartHost().signIn()
        val (room, form) = openEditor(host)
        // Removing m2 before saving makes the save find no message.
        server.store().remove("messages", "m2")
        form.saveBinding.editText.editText.setText("You came back! The window table is free.")
        host.settle()
        form.saveButton.performClick()

        val message = host.app.getString(R.string.not_exist_message_error_description)
        // Reads the whole activity window, not just the room's view, since the error text need not
        // sit inside the room.
        fun screen() = StartHost.visibleTexts(room.requireActivity().window.decorView)
        val shown = host.await(10_000) {
            room.isResumed && screen().contains(message) && !texts(room).contains("You came back! Same table by the window?")
        }
        assertTrue("screen: ${screen()} log=${room.viewModel.chatLog.values.map { it.content().body.text }}", shown)
    }
}
