/*
 * Shows a persona chat's message history as a paged list that has a back control. The fragment
 * binds ChatBotNoticeViewModel and passes each PagingData from its messages flow into
 * ChatBotHistoryAdapter. It answers the view model's ScrollDown events by jumping to the last item
 * in the list. setPersonaArguments has to run before the fragment is created, because the view
 * model reads the chat id and the persona from saved state under the same keys.
 */
package com.fenterio.chatbot.notice

import com.fenterio.R

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.chat.message.SpacingDecoration
import com.fenterio.common.autoCleared
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Persona
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NoticeListBinding
import app.extension.bindViewModel
import app.extension.collectOnCreated
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatBotNoticeFragment : Hilt_ChatBotNoticeFragment<NoticeListBinding>() {

    private val noticeViewModel by viewModels<ChatBotNoticeViewModel>()

    private val historyAdapter by autoCleared {
        ChatBotHistoryAdapter()
    }

    override fun getViewModel2(): BaseViewModel = noticeViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_notice

    override fun NoticeListBinding.onBindingCreated() {
        setViewModel(noticeViewModel)
        bindViewModel(noticeViewModel)
        recyclerView.adapter = historyAdapter
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(SpacingDecoration())
        headerView.iconView.setDebouncedClickListener(null) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        owner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives, so only
            // the newest stream feeds the adapter.
            noticeViewModel.messages.collectLatest { data ->
                historyAdapter.submitData(data)
            }
        }
        noticeViewModel.stateFlow.collectOnCreated(lifecycleOwner = owner) {
            handleEvent(it)
        }
    }

    private suspend fun handleEvent(event: ChatBotNoticeViewModel.Event) {
        when (event) {
            ChatBotNoticeViewModel.Event.ScrollDown -> {
                // After a fixed 150 ms pause, this scrolls to position itemCount - 1, which is the
                // last item the adapter holds at that moment.
                delay(150)
                binding!!.recyclerView.scrollToPosition(historyAdapter.itemCount - 1)
            }
        }
    }

    fun setPersonaArguments(persona: Persona?, personaChatId: String) {
        arguments = Bundle().apply {
            // These keys match the saved-state keys the view model reads: "personaChatId", and
            // Persona::class.simpleName, which is "Persona".
            putString("personaChatId", personaChatId)
            putSerializable(Persona::class.simpleName, persona)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back does the same thing as the header icon and pops this fragment off the parent
        // back stack.
        handleBackPress {
            parentFragmentManager.popBackStack()
        }
    }
}
