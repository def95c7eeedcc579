/*
 * Provides a screen for editing a chat's title, capped at 25 characters. When the binding is
 * created, it starts loading the current title and attaches a text watcher that trims over-long
 * input and forwards the rest to the view model's titleInput. The state collector colors the
 * counter, label and input red whenever that input is empty or too long. View model events copy
 * the loaded title into the input, return the trimmed title and chat id to the caller through a
 * fragment result before navigating back, or show an error toast. The cancel button and system
 * back both go through backFun, which asks for confirmation when confirmEnabled is true.
 */
package com.fenterio.chatbot.my_persona_chats

import com.fenterio.R
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PersonaChatInputBinding
import edittitle.TitleEditorActionListener
import app.extension.bindViewModel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import app.extension.showToast
import app.dispatch2.KeyListenerDispatcher as InputKeyListener
import kotlinx.coroutines.launch
import app.callbacks.DispatchingFunction1

@AndroidEntryPoint
class ChatBotEditTitleFragment: Hilt_ChatBotEditTitleFragment<PersonaChatInputBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_chatbot_edit_title

    private val editTitleViewModel: ChatBotEditTitleViewModel by viewModels()

    override fun getViewModel2(): ChatBotEditTitleViewModel = editTitleViewModel

    override fun PersonaChatInputBinding.onBindingCreated() {
        with(this) {
            viewModel = getViewModel2()
            bindViewModel(getViewModel2())

            val vm = getViewModel2()
            // The fetch runs in viewModelScope rather than the view's lifecycle, and its outcome
            // is handled by the load events collected in observeState.
            vm.viewModelScope.launch { vm.fetchChatTitle() }
            messageInput.addTextChangedListener(titleWatcher)
            cancelButton.setDebouncedClickListener(null) { backFun() }
            sendButton.setDebouncedClickListener(null, DispatchingFunction1(this@ChatBotEditTitleFragment, 21))
        }
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        with(getViewModel2()) {
            titleInput.collectOnStart(owner) {
                // An empty or null title, or one over 25 characters, turns all three elements red.
                // For example, "" is invalid, while a 25-character title keeps the normal colors.
                val isInvalidContent = it.isNullOrEmpty() || it.length > 25
                val counterColor = ContextCompat.getColor(
                    requireContext(),
                    if (isInvalidContent) R.color.text_error
                    else R.color.text_color
                )
                val hintColor = ContextCompat.getColor(
                    requireContext(),
                    if (isInvalidContent) R.color.text_error
                    else R.color.ruby_red_2
                )
                val inputColor = ContextCompat.getColorStateList(
                    requireContext(),
                    if (isInvalidContent) R.color.text_error
                    else R.color.black
                )
                binding!!.bottomBar.counter.setTextColor(counterColor)
                binding!!.bottomBar.label.setTextColor(hintColor)
                binding!!.messageInput.backgroundTintList = inputColor
            }
            events.collectOnStart(owner) { event ->
                when (event) {
                    ChatBotEditTitleViewModel.ViewModelEvent.SuccessLoadChatTitle -> {
                        // Copying title into titleInput makes the loaded title go through the same
                        // validity coloring as typed input.
                        val currentTitle = title.value
                        viewModelScope.launch { updateTitleInput(currentTitle) }
                    }

                    ChatBotEditTitleViewModel.ViewModelEvent.SuccessUpdateChatTitle -> {
                        // The caller must listen for "KEY_CHANGE_TITLE" and read these keys. The
                        // title is trimmed, so leading and trailing spaces are dropped, and it is
                        // null if titleInput is null.
                        setFragmentResult(
                            "KEY_CHANGE_TITLE",
                            bundleOf(
                                "CHANGE_TITLE" to true,
                                "CHAT_TITLE" to titleInput.value?.trim(),
                                "CHAT_ID" to chatIdState.value
                            )
                        )
                        navigateBack()
                    }

                    // Both load and update failures show the same toast and leave the screen open.
                    ChatBotEditTitleViewModel.ViewModelEvent.FailUpdateChatTitle,
                    ChatBotEditTitleViewModel.ViewModelEvent.FailLoadChatTitle -> showToast(resources.getString(R.string.ALERT_SYSTEM_ERROR_2))

                    else -> {}
                }
            }
        }

        binding!!.messageInput.run {
            setOnKeyListener(InputKeyListener(this@ChatBotEditTitleFragment, 1))
            setOnEditorActionListener(TitleEditorActionListener(this@ChatBotEditTitleFragment))
        }
    }

    fun backFun() {
        // With confirmEnabled true, leaving needs confirmation. Exit navigates back, while the
        // other button has no action and keeps the user on the screen.
        if (getViewModel2().confirmEnabled.value) {
            dialog = createDialog {
                setTitle(R.string.confirm_confirmation)
                setMessage(R.string.data_update_exit)
                setPositiveButton(getString(R.string.exit)) { _, _ -> navigateBack() }
                setNegativeButton(getString(R.string.continue_get), null)
            }
        } else {
            navigateBack()
        }
    }

    // Titles are capped at 25 characters; longer input is cut back in place.
    private val titleWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Pasting 30 characters keeps the first 25 and moves the cursor to position 25.
            // setText fires onTextChanged again with 25 characters, which takes the else branch
            // and updates the view model.
            if (s != null && !(s.length <= 25)) {
                binding!!.apply {
                    val input = s.subSequence(0, 25).toString()
                    messageInput.setText(input)
                    messageInput.setSelection(25)
                }
            } else {
                s?.let {
                    val vm = getViewModel2()
                    val input = it.toString()
                    // Each change within the limit is pushed to titleInput, which drives the
                    // colors and the trimmed title sent back on success.
                    vm.viewModelScope.launch { vm.updateTitleInput(input) }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back follows the same confirmation path as the cancel button.
        handleBackPress {
            backFun()
        }
    }

    override fun onDestroyView() {
        // The watcher uses binding!!, so it is removed before super.onDestroyView while the
        // binding is still reachable.
        binding!!.messageInput.removeTextChangedListener(titleWatcher)
        super.onDestroyView()
    }
}
