package com.fenterio.chatbot.my_persona_chats

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.chatbot.model2.ChatBotInputModel
import app.databinding.MyPersonaChatsBinding
import app.extension.collectOnStart
import com.fenterio.R
import com.fenterio.chatbot.ChatBotFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's persona chats. Callers reach the view model as [viewModel] and reload the list with
 * [reloadChats]; a tapped chat (ChatBotMyChatsViewModel.openChat) opens that chat room.
 */
@AndroidEntryPoint
class ChatBotMyChatsFragment : Hilt_ChatBotMyChatsFragment<MyPersonaChatsBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_my_chats

    val viewModel: ChatBotMyChatsViewModel by viewModels()

    override fun getViewModel2() = viewModel

    override fun MyPersonaChatsBinding.onBindingCreated() {
        setPersona(viewModel)
        lifecycleOwner = viewLifecycleOwner
    }

    fun reloadChats() = viewModel.reloadChatRooms()

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.event.collectOnStart(owner) { event ->
            if (event is ChatBotMyChatsViewModel.Event.OpenChatEvent) {
                replaceFragment(ChatBotFragment().apply {
                    setChatArguments(
                        ChatBotInputModel(
                            personaChatId = event.chatId,
                            persona = null,
                            sceneId = null,
                            universeId = null
                        )
                    )
                })
            }
        }
    }
}
