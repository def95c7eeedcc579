/*
 * Saves the user note for the current chat and turns each outcome of the request into a UI event.
 * writeUserNote reads the chat id, note text and active flag from the view model's state flows and
 * gets a result flow from the use case. collectWithOptionalSteps then receives that flow with one
 * collector for each outcome: success, server error, error messages and I/O error. Each collector
 * ignores the value it is given and sends one fixed event through the view model.
 */
package com.fenterio.chatbot.user_note

import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel.UiEvent
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal object WriteUserNoteContinuation {
	suspend fun ChatBotUserNoteViewModel.writeUserNote(scope: CoroutineScope) {
		// Without a chat id, nothing is requested and no event is sent.
		val chatId = this.chatIdFlow.value ?: return
		// Trimmed but not sent with the request.
		val title = this.titleFlow.value?.trim()
		val noteContent = this.noteFlow.value?.trim()
		val isActive = this.isActiveFlow.value
		val flows = this.chatBotUseCase.writeUserNote(chatId, noteContent, isActive)
		this.collectWithOptionalSteps(
			flow = flows,
			onSuccess = SuccessCollector(this),
			onServerError = ServerErrorCollector(this),
			onErrorMessages = ResultCollector(this),
			onIoError = NetworkErrorCollector(this),
		)
	}

	private class SuccessCollector(
		private val `$this`: ChatBotUserNoteViewModel
	) : FlowCollector<Unit> {
		override suspend fun emit(value: Unit) {
			`$this`.sendEvent(UiEvent.SuccessWriteUserNote)
		}
	}

	private class ResultCollector(
		private val `$this`: ChatBotUserNoteViewModel
	) : FlowCollector<List<String>> {
		override suspend fun emit(value: List<String>) {
			// The messages themselves are dropped. The screen is only asked to validate every
			// input again.
			`$this`.sendEvent(UiEvent.ValidateAllInputs)
		}
	}

	private class ServerErrorCollector(
		private val `$this`: ChatBotUserNoteViewModel
	) : FlowCollector<ServerError?> {
		override suspend fun emit(value: ServerError?) {
			`$this`.sendEvent(UiEvent.FailWriteUserNote)
		}
	}

	private class NetworkErrorCollector(
		private val `$this`: ChatBotUserNoteViewModel
	) : FlowCollector<IOException?> {
		override suspend fun emit(value: IOException?) {
			`$this`.sendEvent(UiEvent.ConnectionErrorEvent.Disconnect)
		}
	}
}
