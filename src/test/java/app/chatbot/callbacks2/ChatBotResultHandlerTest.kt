package app.chatbot.callbacks2

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.main.bubble_chat.ui.BelviViaFragment
import com.fenterio.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The chat room's fragment-result handlers (kind 0, registered by ChatBotFragment): the message editor the room opens
 * answers KEY_REFRESH_MESSAGES as it closes; ChatBotResultHandler 0 resets the room's paging and forces a reload, so the
 * room shows the message as the stand-in holds it after the edit.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotResultHandlerTest {

    @Test
    fun anEditedMessageShowsInTheRoomAfterTheEditorCloses() {
        val server = BackendServer.start()
        try {
            val host = StartHost().signIn()
            val tab = host.fragment("BelviViaFragment") as BelviViaFragment
            val pager = tab.binding!!.onboarding.pager
            fun row() = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            check(host.settleUntil(10_000) { row()?.let { StartHost.visibleTexts(it).contains("Mina") } == true }) { "no recent chat" }
            row()!!.performClick()
            check(host.settleUntil { host.fragment("ChatBotFragment")?.isResumed == true }) { "room not shown: ${host.fragments()}" }
            val room = host.fragment("ChatBotFragment") as ChatBotFragment
            fun texts() = room.view?.let { StartHost.visibleTexts(it) }.orEmpty()
            check(host.settleUntil(10_000) { texts().contains("You came back! Same table by the window?") }) { "history: ${texts()}" }

            val row = room.binding!!.belviVia.recyclerView.findViewHolderForAdapterPosition(0) as app.chat.message.ChatItemHelper.PersonaViewHolder
            row.binding.avatarView.imageView2.performClick()
            check(host.settleUntil { host.fragment("ChatBotEditMessagesFragment")?.isResumed == true }) { "editor not shown: ${host.fragments()}" }
            val form = (host.fragment("ChatBotEditMessagesFragment") as com.fenterio.chatbot.edit_messages.ChatBotEditMessagesFragment)
                .binding as app.databinding.EditMessageBinding
            check(host.settleUntil { form.saveBinding.editText.editText.text.toString() == "You came back! Same table by the window?" })
            form.saveBinding.editText.editText.setText("You came back! The window table is free.")
            host.settle()
            form.saveButton.performClick()
            check(host.settleUntil(10_000) { server.store().get("messages", "m2").toString().contains("The window table is free.") })

            val shown = host.await(10_000) {
                room.isResumed && texts().contains("You came back! The window table is free.") &&
                    !texts().contains("You came back! Same table by the window?")
            }
            val vm = room.viewModel
            assertTrue("room: resumed=${room.isResumed} ${texts()} chat=${vm.personaChatId.value} loading=${vm.isChatLoading.value} " +
                "log=${vm.chatLog.values.map { it.content().body.text }} input=${vm.inputMessages.value.map { it.content().body.text }} " +
                "rows=${vm.chatRows.value.first.map { it.content().body.text }} adapter=${room.chatInputAdapter.currentList.size} " +
                "m2=${server.store().get("messages", "m2")}", shown)
        } finally {
            FirebaseAuth.getInstance().signOut()
            server.stop()
        }
    }
}
