/*
 * Backs a screen for editing one chat exchange. The loaded user and persona texts and their edited
 * drafts are kept in savedStateHandle as state flows, and isConfirmEnabled combines them with the
 * censorship flag to decide whether saving is allowed. buildEditedText flattens a message's
 * content blocks into one string, both when a fetched message becomes the user baseline and when
 * an update is sent. init loads the message and save sends the drafts through helper coroutine
 * classes that receive this view model, while one-shot outcomes reach the screen through the
 * buffered event channel.
 */
package com.fenterio.chatbot.edit_messages

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.CensorshipViewModel
import app.usecase.CensorshipUseCase
import com.fenterio.chatbot.ChatGateway
import com.fenterio.core.model.common.Body
import com.fenterio.core.model.common.Content
import app.editmessages.EditMessagesModel
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import status.ChatMode
import app.chatbot.usecase.ChatBotUseCase
import java.util.regex.Pattern

class ChatBotEditMessagesViewModel(
  val savedStateHandle: SavedStateHandle,
  private val chatGateway: ChatGateway,
  val chatBotUseCase: ChatBotUseCase,
  censorshipUseCase: CensorshipUseCase
) : CensorshipViewModel(censorshipUseCase) {
  /**
   * One-shot signals for the screen; FailedUpdateMessage carries a string resource id to show.
   */
  sealed interface UiEvent {
    data class FailedUpdateMessage(@param:StringRes val stringRes: Int) : UiEvent

    data object ValidateAllInputs : UiEvent

    data class RefreshChatRoom(val lastChatMessage: String, val historyIndex: Int) : UiEvent
  }

  /**
   * BUFFERED lets send return without waiting for a collector until the buffer fills;
   * receiveAsFlow hands each event to only one collector, so each event is consumed once.
   */
  val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
  val events = eventChannel.receiveAsFlow()
  val isSending = MutableStateFlow(false)
  val sending = isSending.asStateFlow()

  val historyState =
    savedStateHandle.getOrCreateStateFlow<EditMessagesModel>(EditMessagesModel::class.java.simpleName)
  val userMessage = savedStateHandle.getOrCreateStateFlow<String>(KEY_USER_MESSAGE)
  val personaMessage = savedStateHandle.getOrCreateStateFlow<String>(KEY_PERSONA_MESSAGE)

  /**
   * An absent mode falls back to NOVEL, where buildEditedText adds no separating spaces.
   */
  val chatMode = savedStateHandle.get<ChatMode>(KEY_CHAT_MODE) ?: ChatMode.NOVEL

  // When null, only the persona message takes part in the edit.
  var userMessageKey: String? = null

  /**
   * Scratch state for buildEditedText, holding the key of the previous block in the list it is
   * walking; it is reset at the start of each call.
   */
  var lastContentKey = ""

  /**
   * A missing draft reads as "". WhileSubscribed(5_000) keeps the upstream alive for five seconds
   * after the last collector stops.
   */
  val editedUserMessage =
    savedStateHandle
      .getOrCreateStateFlow<String?>(KEY_EDIT_USER_MESSAGE)
      .map { it ?: "" }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

  val editedPersonaMessage =
    savedStateHandle
      .getOrCreateStateFlow<String?>(KEY_EDIT_PERSONA_MESSAGE)
      .map { it ?: "" }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), "")

  val isValidInput = MutableStateFlow(true)
  val isValidInputState = isValidInput.asStateFlow()
  /**
   * Eagerly starts collecting at once, so value is current even before the screen observes it.
   */
  val isAdultChat =
    savedStateHandle
      .getOrCreateStateFlow<Boolean?>(KEY_IS_ADULT_CHAT)
      .map { it ?: false }
      .stateIn(viewModelScope, SharingStarted.Eagerly, false)

  val isConfirmEnabled =
    combine(
        userMessage,
        editedUserMessage,
        personaMessage,
        editedPersonaMessage,
        censoredFlow
      ) { userMessage, editedUserMessage, personaMessage, editedPersonaMessage, censorEnabled ->
        val hasDiffs =
          if (userMessageKey == null) {
            personaMessage != editedPersonaMessage
          } else {
            userMessage != editedUserMessage || personaMessage != editedPersonaMessage
          }

        // Both drafts must be non-blank, unless only the persona is edited. Example: user "" with
        // persona "ok" passes only when userMessageKey is null.
        val validInput =
          (editedUserMessage.isNotBlank() && editedPersonaMessage.isNotBlank()) ||
            (editedPersonaMessage.isNotBlank() && userMessageKey == null)

        // A persona message made only of asterisks and whitespace is not accepted.
        val personaIsOnlyAsterisks =
          Pattern.compile("^([\\s]*)([*\\s]+)([\\s]*)$", Pattern.DOTALL)
            .matcher(this@ChatBotEditMessagesViewModel.editedPersonaMessage.value)
            .matches()

        // While the censorship flow is true, confirm stays disabled.
        val censorshipValid = !censorEnabled

        hasDiffs && validInput && !personaIsOnlyAsterisks && censorshipValid
      }
      .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

  var pendingText = ""

  /**
   * Example in CONVERSATION mode: USER_TXT "Hi", USER_TXT "there", NARRATIVE_TXT "waves" gives
   * "Hi" + " there" + "*waves*" = "Hi there*waves*". A space is prepended only when the previous
   * block had the same key; narrative blocks are wrapped in asterisks in any mode.
   */
  fun buildEditedText(list: List<Content>): String =
    list
      .also { lastContentKey = "" }
      .map {
        when (it.key) {
          "USER_TXT" ->
            if (lastContentKey.isNotEmpty() && (lastContentKey == "USER_TXT") && chatMode == ChatMode.CONVERSATION)
              it.copy(body = it.body.copy(text = " ".plus(it.body.text)))
            else it
          "CHARACTER_TXT" ->
            if (lastContentKey.isNotEmpty() && (lastContentKey == "CHARACTER_TXT") && chatMode == ChatMode.CONVERSATION)
              it.copy(body = it.body.copy(text = " ".plus(it.body.text)))
            else it
          "NARRATIVE_TXT" -> it.copy(body = it.body.copy(text = "*".plus(it.body.text).plus("*")))
          else -> it
        }.also { content -> lastContentKey = content.key }
      }
      .joinToString("") { it.body.text }

  fun handleEvent(event: UiEvent) {
    // Sending from a coroutine keeps callers non-suspending; the send itself suspends only if the
    // buffer is full.
    viewModelScope.launch { eventChannel.send(event) }
  }

  /**
   * Applies the same difference rule as hasDiffs in isConfirmEnabled, on one snapshot of each
   * flow.
   */
  private suspend fun hasChanges(): Boolean {
    return if (userMessageKey == null) isPersonaEdited() else isUserMessageEdited() || isPersonaEdited()
  }

  suspend fun isPersonaEdited(): Boolean {
    return (personaMessage.first() != editedPersonaMessage.first())
  }

  suspend fun isUserMessageEdited(): Boolean {
    return userMessage.first() != editedUserMessage.first()
  }

  suspend fun submitEdit(text: String?) {
    // Null or empty text marks the input invalid and makes no request.
    if (text.isNullOrEmpty()) {
      isValidInput.value = false
      return
    }

    chatBotUseCase.getMessage(text, authorInfo = false).collectWithOptionalSteps(
      onLoading = { isSending.value = it },
      onSuccess = { savedStateHandle[KEY_USER_MESSAGE] = buildEditedText(it.content); isValidInput.value = true },
      onFailure = { isValidInput.value = false },
      onServerError = { isValidInput.value = false }
    )
  }

  // Loads the message being edited (the screen starts it when its view is bound).
  suspend fun init() = FetchMessageContinuation(this)(viewModelScope)

  /**
   * contents must not be empty, because last() throws NoSuchElementException; the key of its final
   * block is passed along with the flattened text.
   */
  suspend fun updateMessage(text: String, contents: List<Content>, regenerate: Boolean) =
    withProgressFlowDefaults {
      chatBotUseCase.updateMessage(text, buildEditedText(contents), regenerate, contents.last().key)
    }

  // The screen's save button: the edited user text goes out as one USER_TXT block and the edited persona
  // text as one CHARACTER_TXT block (the drafts the watchers keep in savedStateHandle); UpdateMessageCoroutine
  // sends only the parts that differ from the loaded message.
  fun save() {
    viewModelScope.launch {
      val userContents = listOf(Content("USER_TXT", Body(savedStateHandle.get<String>(KEY_EDIT_USER_MESSAGE).orEmpty()), ""))
      val personaContents = listOf(Content("CHARACTER_TXT", Body(savedStateHandle.get<String>(KEY_EDIT_PERSONA_MESSAGE).orEmpty()), ""))
      // Launched in viewModelScope, so the update is cancelled if the view model is cleared.
      UpdateMessageCoroutine(this@ChatBotEditMessagesViewModel, userContents, personaContents).run()
    }
  }

  companion object {
    /**
     * Public keys let code outside read or write the same savedStateHandle entries; only
     * KEY_CHAT_MODE is private.
     */
    const val KEY_USER_MESSAGE = "KEY_USER_MESSAGE"
    const val KEY_PERSONA_MESSAGE = "KEY_PERSONA_MESSAGE"
    const val KEY_EDIT_USER_MESSAGE = "KEY_EDIT_USER_MESSAGE"
    const val KEY_EDIT_PERSONA_MESSAGE = "KEY_EDIT_PERSONA_MESSAGE"
    const val KEY_IS_ADULT_CHAT = "KEY_IS_ADULT_CHAT"
    private const val KEY_CHAT_MODE = "KEY_CHAT_MODE"
  }
}
