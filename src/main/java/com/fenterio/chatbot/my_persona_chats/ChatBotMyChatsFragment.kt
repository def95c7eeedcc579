package com.fenterio.chatbot.my_persona_chats

import adapter.PagingAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatbot.mychats.MyChatItemFactory
import app.ui.callbacks.ViewActionHandler
import app.ui.handlers.ActionHandler
import kotlinx.coroutines.launch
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

    /** The chat rows; a tapped row opens its chat (ViewActionHandler's my-chats branch), its edit-title icon the title editor (ActionHandler 23). */
    val adapter by lazy { PagingAdapter(MyChatItemFactory(ViewActionHandler(this, 27), ActionHandler(this, 23))) }

    override fun MyPersonaChatsBinding.onBindingCreated() {
        setPersona(viewModel)
        lifecycleOwner = viewLifecycleOwner
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
    }

    fun reloadChats() = viewModel.reloadChatRooms()

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        viewModel.event.collectOnStart(owner) { event ->
            // The view model's first event: the list starts collecting its pages.
            if (event is ChatBotMyChatsViewModel.Event.MyPersonaChatsEvent) {
                owner.lifecycleScope.launch { collectMyPersonaChats(this@ChatBotMyChatsFragment) }
            } else if (event is ChatBotMyChatsViewModel.Event.RefreshEvent) {
                adapter.refresh()
            } else if (event is ChatBotMyChatsViewModel.Event.OpenChatEvent) {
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
