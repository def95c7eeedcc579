/*
 * Edits a user's chatbot note. Binding the view starts loading the notes, and from then on the
 * view model's event flow drives the screen: focus and keyboard on load, toasts, navigation and
 * connection dialogs. Each text change is forwarded to the view model through a TextWatcher that
 * is added on bind and removed in onDestroyView. Censorship results mark the field as in error,
 * and saving either writes or updates depending on write mode. Back press asks for confirmation
 * when there are unsaved or over-length edits.
 */
package com.fenterio.chatbot.user_note

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.databinding.UserNoteBinding
import usernote.WriteMode
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import app.extension.showKeyboard
import app.extension.showToast
import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel.UiEvent
import com.fenterio.chatbot.user_note.ChatBotUserNoteViewModel.UiEvent.ConnectionErrorEvent
import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.callbacks.ActionLambda

@AndroidEntryPoint
class ChatBotUserNoteFragment : Hilt_ChatBotUserNoteFragment<UserNoteBinding>() {

    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_user_note

    val viewModel: ChatBotUserNoteViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        viewModel.eventFlow.collectOnStart(lifecycleOwner) { event ->
            when (event) {
                UiEvent.SuccessLoadUserNotes -> {
                    // After a 200 ms wait the keyboard opens and the cursor moves to the end of
                    // the loaded note; for example, a 12-character note gets selection 12.
                    // binding!! throws if the view is destroyed during the wait.
                    delay(timeMillis = 200L)
                    binding!!.noteInput.editText.editText.run {
                        showKeyboard()
                        setSelection(viewModel.noteFlow.value.length)
                    }
                }

                // If the notes cannot be loaded there is nothing to edit, so the screen closes
                // after the toast.
                UiEvent.FailLoadUserNotes -> {
                    showToast(message = getString(R.string.chat_bot_bubble_failed_load_note), )
                    navigateBack()
                }

                UiEvent.SuccessWriteUserNote -> navigateBack()

                // A failed write keeps the screen open, so the typed note is not lost.
                UiEvent.FailWriteUserNote -> {
                    showToast(message = getString(R.string.chat_bot_bubble_failed_write_note), )
                }

                UiEvent.ValidateAllInputs -> showLoading(false)

                // A connection error while loading leaves the screen when the dialog callback
                // runs, whereas Disconnect's empty callback keeps the user here.
                ConnectionErrorEvent.ConnectionErrorLoadUserNotes -> showLoadingDialog(
                    callback = { navigateBack() },
                )

                ConnectionErrorEvent.Disconnect -> showLoadingDialog(
                    callback = {},
                )
            }
        }
    }

    override fun UserNoteBinding.onBindingCreated() {
        viewModel = this@ChatBotUserNoteFragment.viewModel
        bindViewModel(this@ChatBotUserNoteFragment.viewModel)

        // Loading runs in viewModelScope, so it is not tied to the view's lifecycle.
        this@ChatBotUserNoteFragment.viewModel.run { viewModelScope.launch { findUserNotes() } }

        // Only an exact true enables adult mode; a null value counts as false.
        noteInput.editText.adultMode = this@ChatBotUserNoteFragment.viewModel.isAdultChatFlow.value == true
        saveButton.setDebouncedClickListener {
            // A note not yet written is created (write mode); a loaded one is updated.
            this@ChatBotUserNoteFragment.viewModel.run {
                if (writeModeFlow.value == WriteMode.Write) {
                    // WriteUserNoteContinuation is the receiver here, and writeUserNote gets the
                    // launched coroutine as its argument.
                    viewModelScope.launch { with(WriteUserNoteContinuation) { writeUserNote(this@launch) } }
                } else {
                    updateUserNote()
                }
            }
        }

        noteInput.editText.editText.run {
            // This listener must stay paired with removeTextWatcher in onDestroyView.
            addTextChangedListener(textWatcher)
            noteInput.editText.bindCensorshipView()
        }

        enableSwitch.setDebouncedClickListener { this@ChatBotUserNoteFragment.viewModel.onEnableSwitchClick() }

        avatar.setDebouncedClickListener(null, ActionLambda(this@ChatBotUserNoteFragment, 8))
    }

    override fun onCensorshipResult(text: String?, isCensored: Boolean, words: List<String>) {
        // The field is an error when the text is censored or longer than 500 characters; for
        // example, 501 uncensored characters still flag an error, and null text counts as length
        // 0.
        val isError = isCensored || (binding!!.noteInput.editText.editText.text?.length ?: 0) > 500
        binding!!.noteInput.editText.setError(isError)
        viewModel.setCensored(text, isCensored)
    }

    fun confirmOrExit() {
        // A confirmation dialog appears when saving is enabled or the note exceeds 500 characters;
        // otherwise the screen exits at once.
        if (viewModel.isSaveEnabled.value || viewModel.noteFlow.value.length > 500) {
            createDialog {
                setTitle(R.string.confirm_confirmation)
                setMessage(R.string.data_update_exit)
                setPositiveButton(getString(R.string.exit)) { _, _ -> navigateBack() }
                setNegativeButton(getString(R.string.continue_get), null)
            }
        } else {
            navigateBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { confirmOrExit() }
    }

    override fun onDestroyView() {
        // The watcher is removed before super.onDestroyView, while binding is still non-null for
        // the !! access.
        binding!!.noteInput.editText.removeTextWatcher(textWatcher)
        super.onDestroyView()
    }

    /**
     * This is a property initializer, so the watcher exists from construction, before
     * onBindingCreated registers it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            // Each change launches its own coroutine carrying a String snapshot of the current
            // text.
            viewModel.run { viewModelScope.launch { onUserNoteInput(text) } }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
}
