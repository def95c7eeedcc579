/*
 * Turns a ServerError from the chat into an info snackbar and, for some codes, first asks the chat
 * to refresh. Each code picks one string resource in the when. Any ForceRefresh is emitted before
 * the snackbar, and the snackbar is always sent.
 */
package com.fenterio.chatbot

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector
import app.chatbot.flow.SnackBarType

class ChatErrorCollector(
    private val viewModel: ChatBotViewModel
) : FlowCollector<ServerError> {
    override suspend fun emit(value: ServerError) {
        // NOT_LAST_MESSAGE, CHAT_PROCESSING_IN_PROGRESS and NOT_EXIST_REROLL_MESSAGE also refresh.
        // NOT_EXIST_MESSAGE and unlisted codes only show text, so an unlisted code shows
        // R.string.error with no refresh.
        val messageRes = when (value.errorCode) {
            ErrorCode.NOT_LAST_MESSAGE -> {
                viewModel.emitEvent(ChatBotViewModel.Event.ForceRefresh)
                R.string.error_new_message_check
            }
            ErrorCode.CHAT_PROCESSING_IN_PROGRESS -> {
                viewModel.emitEvent(ChatBotViewModel.Event.ForceRefresh)
                R.string.error
            }
            ErrorCode.NOT_EXIST_REROLL_MESSAGE -> {
                viewModel.emitEvent(ChatBotViewModel.Event.ForceRefresh)
                R.string.error
            }
             ErrorCode.NOT_EXIST_MESSAGE -> R.string.error_no_date_session_failed
            else -> R.string.error
        }
        viewModel.sendEvent(BaseViewModel.Event.ShowSnackBar(null, messageRes, SnackBarType.INFO))
    }
}
