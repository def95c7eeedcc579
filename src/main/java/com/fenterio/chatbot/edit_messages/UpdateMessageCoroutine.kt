/*
 * Saves an edit of a chatbot message by choosing which update flow or flows to run from what was
 * edited. It then hands that flow to the view model's collectWithOptionalSteps with one collector
 * per outcome type. All state is read from the view model when the code runs: historyState,
 * userMessageKey, pendingText and the two edited checks. Each collector turns its outcome into a
 * UI event, a dialog event or a progress-text refresh.
 */
package com.fenterio.chatbot.edit_messages

import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.Content
import com.fenterio.core.model.common.Reply
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import fenterio.dialog.BelviViaAlertDialogModel
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Holds the content lists for a single save; nothing from the view model is cached, so run() sees
 * its state as of the call.
 */
internal class UpdateMessageCoroutine(
    private val viewModel: ChatBotEditMessagesViewModel,
    private val originalContents: List<Content>,
    private val editedContents: List<Content>,
) {
    suspend fun run() {
        // With no history value the reroll flag falls back to false; only the update that sends
        // pendingText with editedContents uses it.
        val resendReroll = viewModel.historyState.value?.hasUsedReroll ?: false
        val flow = flowFor(resendReroll)
        // A null flow means neither part was edited, so no update is sent and only the progress
        // text is refreshed.
        if (flow == null) {
            viewModel.refreshProgressText()
        } else {
            viewModel.collectWithOptionalSteps(
                flow,
                ReplyCollector(viewModel, editedContents),
                ServerErrorCollector(viewModel),
                ListCollector(viewModel),
                ThrowableCollector(viewModel),
                IOExceptionCollector(viewModel),
            )
        }
    }

    // When both parts were edited, the second update starts only after the first one emits.
    private suspend fun flowFor(resendReroll: Boolean) = when {
        // The user-message update always passes false for reroll, and a null userMessageKey is
        // sent as an empty string.
        viewModel.isUserMessageEdited() && viewModel.isPersonaEdited() ->
            viewModel.updateMessage(viewModel.userMessageKey.orEmpty(), originalContents, false).flatMapLatest {
                // With flatMapLatest, a new emission from the first update cancels an unfinished
                // second update and starts it again.
                viewModel.updateMessage(viewModel.pendingText, editedContents, resendReroll)
            }

        viewModel.isUserMessageEdited() ->
            viewModel.updateMessage(viewModel.userMessageKey.orEmpty(), originalContents, false)

        viewModel.isPersonaEdited() ->
            viewModel.updateMessage(viewModel.pendingText, editedContents, resendReroll)

        else -> null
    }

    private class ReplyCollector(
        private val viewModel: ChatBotEditMessagesViewModel,
        private val editedContents: List<Content>,
    ) : FlowCollector<Reply> {
        override suspend fun emit(value: Reply) {
            // Uses the text of the last edited content, e.g. [A, B] gives B's text; an empty list
            // or a null body or text gives "", and a missing history index gives 0.
            val text = editedContents.lastOrNull()?.body?.text ?: ""
            val messageIndex = viewModel.historyState.value?.historyIndex ?: 0
            viewModel.handleEvent(ChatBotEditMessagesViewModel.UiEvent.RefreshChatRoom(text, messageIndex))
        }
    }

    private class ServerErrorCollector(
        private val viewModel: ChatBotEditMessagesViewModel,
    ) : FlowCollector<ServerError> {
        override suspend fun emit(value: ServerError) {
            // Two known codes become FailedUpdateMessage with their own string; any other code
            // goes through sendEvent as a non-cancelable alert instead of handleEvent.
            when (value.errorCode) {
                ErrorCode.NOT_EXIST_MESSAGE -> viewModel.handleEvent(
                    ChatBotEditMessagesViewModel.UiEvent.FailedUpdateMessage(R.string.not_exist_message_error_description)
                )
                ErrorCode.NOT_LAST_MESSAGE -> viewModel.handleEvent(
                    ChatBotEditMessagesViewModel.UiEvent.FailedUpdateMessage(R.string.update_message_not_last_message)
                )
                else -> viewModel.sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.update_template_message_alert_title,
                            messageRes = R.string.bottom_sheet_error_message_generation,
                            isCancelable = false,
                        )
                    )
                )
            }
        }
    }

    private class ListCollector(
        private val viewModel: ChatBotEditMessagesViewModel,
    ) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            // The list's items are ignored; any list emission, even an empty one, triggers
            // ValidateAllInputs.
            viewModel.handleEvent(ChatBotEditMessagesViewModel.UiEvent.ValidateAllInputs)
        }
    }

    private class ThrowableCollector(
        private val viewModel: ChatBotEditMessagesViewModel,
    ) : FlowCollector<Throwable> {
        override suspend fun emit(value: Throwable) {
            // The throwable itself is not inspected; the only effect is a progress-text refresh.
            viewModel.refreshProgressText()
        }
    }

    private class IOExceptionCollector(
        private val viewModel: ChatBotEditMessagesViewModel,
    ) : FlowCollector<IOException> {
        override suspend fun emit(value: IOException) {
            // Any IOException becomes a Disconnect event with false, whatever its message.
            viewModel.sendEvent(BaseViewModel.Event.DisconnectEvent.Disconnect(false))
        }
    }
}
