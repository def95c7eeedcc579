package com.fenterio.chatbot.create

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenterio.BackendRule
import com.fenterio.StartHost
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.detail.openFromExplore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import status.ChatMode
import evvador.EvvaDorFragment2

/**
 * A new chat's room settings as the member reaches them: the character detail's start button opens the chat room,
 * which, having no chat yet, shows the settings with the served AI models; confirming creates the chat on the server
 * with the settings chosen, and the room goes on with the new chat; a model picked in the picker is the chat's model,
 * the one the room's sends are answered with.
 */
@RunWith(AndroidJUnit4::class)
class ChatBotCreateSettingRoomFragmentTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun confirmingTheSettingsCreatesTheChat() {
        val host = StartHost().signIn()
        // The start button hands on the user persona the detail has loaded by then (else the member's name).
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") {
            it.viewModel.personaFlow.value != null && it.viewModel.alviLorFlow.value != null
        }
        detail.binding!!.personaView.buttonPair.buttonStart.performClick()

        val settings = host.settingsShown()
        val binding = settings.binding!!
        // The default signature model is picked and shown; the call name starts as the user persona the detail hands on.
        assertTrue(host.await { binding.titleView.text.toString() == "Classic" })
        assertTrue(binding.subtitleView.text.toString(), host.await { binding.subtitleView.text.toString() == "Noa" })

        binding.subtitleView.setText("Captain")
        binding.contentContainer.performClick()
        assertTrue(host.await { settings.viewModel.chatType.value == ChatMode.NOVEL && binding.actionButton.isEnabled })
        assertEquals("Confirm", binding.actionButton.text.toString())
        binding.actionButton.performClick()

        val created = { server.store().all("chats").filter { it.get("personaId")?.asString == "4" && it.get("userId")?.asString == "3" } }
        assertTrue(host.await { created().isNotEmpty() })
        val chat = created().single()
        assertEquals(true, chat.get("isNovel").asBoolean)
        assertEquals("Captain", chat.get("callName").asString)
        assertEquals("default", chat.get("refModelCode").asString)
        val room = host.fragments().filterIsInstance<ChatBotFragment>().single()
        assertTrue(host.await { room.viewModel.personaChatId.value == chat.get("id").asString })
    }

    @Test
    fun theModelPickedInThePickerIsTheChatsModel() {
        val host = StartHost().signIn()
        val detail = host.openFromExplore(ChatBotCharacterDetailFragment::class.java, "4") { it.viewModel.personaFlow.value != null }
        detail.binding!!.personaView.buttonPair.buttonStart.performClick()
        val settings = host.settingsShown()
        val binding = settings.binding!!
        assertTrue(host.await { binding.titleView.text.toString() == "Classic" })

        // The model name opens the picker with the signature models; its second row is picked.
        binding.titleView.performClick()
        val picker = { settings.childFragmentManager.fragments.filterIsInstance<EvvaDorFragment2>().firstOrNull() }
        assertTrue(host.await { (picker()?.binding?.itemList?.childCount ?: 0) == 2 })
        picker()!!.binding!!.itemList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(host.await { binding.titleView.text.toString() == "Story" && picker() == null })

        binding.subtitleView.setText("Captain")
        assertTrue(host.await { binding.actionButton.isEnabled })
        binding.actionButton.performClick()
        val created = { server.store().all("chats").filter { it.get("personaId")?.asString == "4" && it.get("userId")?.asString == "3" } }
        assertTrue(host.await { created().isNotEmpty() })
        val chat = created().single()
        assertEquals("story", chat.get("refModelCode").asString)
        assertEquals(false, chat.get("isNovel").asBoolean)

        // The room goes on with the new chat, and a message sent there is answered with the picked model.
        val room = host.fragments().filterIsInstance<ChatBotFragment>().single()
        val id = chat.get("id").asString
        assertTrue(host.await { room.viewModel.personaChatId.value == id && room.viewModel.refModelIdFlow.value == "story" })
        room.binding!!.chatInput.messageInput.setText("Hello there")
        host.settle()
        room.binding!!.chatInput.sendButton.performClick()
        val reply = { server.store().all("messages").firstOrNull { it.get("chatId")?.asString == id && it.has("refModelCode") } }
        assertTrue(host.await(20_000) { reply() != null })
        assertEquals("story", reply()!!.get("refModelCode").asString)
    }

    private fun StartHost.settingsShown(): ChatBotCreateSettingRoomFragment {
        check(await { fragments().any { it is ChatBotCreateSettingRoomFragment && it.isResumed } }) { "settings not shown: ${fragments()}" }
        return fragments().filterIsInstance<ChatBotCreateSettingRoomFragment>().single()
    }
}
