/*
 * Runs a screen with two text inputs, the first filled from the view model's userMessage flow and
 * the second from its personaMessage flow. The view model is wired into the binding and
 * initialised each time the binding is created. Each input gets a switchable text watcher, and
 * censorship results from the inputs are forwarded to the view model. View model events either
 * trigger validation of all inputs or post a "KEY_REFRESH_MESSAGES" fragment result and leave the
 * screen. The watchers are kept in fields so that onDestroyView can detach them.
 */
package com.fenterio.chatbot.edit_messages

import com.fenterio.R
import android.content.Context
import android.view.ViewGroup
import com.fenterio.common.component.Base2Fragment
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.databinding.EditMessageBinding
import app.extension.bindViewModel
import app.extension.collectOnCreated
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import chatbot.ui.handlers.SwitchableFragmentTextWatcher
import chatbot.ui.handlers.SwitchableTextWatcher
import com.fenterio.chatbot.edit_messages.ChatBotEditMessagesViewModel.UiEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatBotEditMessagesFragment : Hilt_ChatBotEditMessagesFragment<ViewDataBinding>() {

    /**
     * Hands the base class the view model that viewModels() creates lazily and scopes to this
     * fragment.
     */
    override fun getViewModel2() = viewModel
    val viewModel: ChatBotEditMessagesViewModel by viewModels()

    /**
     * Both watchers stay null until onBindingCreated runs, and only this class can set them.
     */
    var firstWatcher: SwitchableTextWatcher? = null
        private set
    var secondWatcher: SwitchableFragmentTextWatcher? = null
        private set

    override fun getLayoutResId(): Int = R.layout.fragment_chat_bot_edit_messages

    /**
     * The back handler is registered in onAttach, before any view exists, so back presses go
     * through navigateBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            navigateBack()
        }
    }

    override fun ViewDataBinding.onBindingCreated() {
        // The fragment's view model (inside this binding extension a bare viewModel is the binding's own, still null).
        val binding = this
        // This cast makes binding an EditMessageBinding for the rest of the block and throws if
        // the layout produces another binding type.
        binding as EditMessageBinding
        binding.viewModel = this@ChatBotEditMessagesFragment.viewModel
        bindViewModel(this@ChatBotEditMessagesFragment.viewModel)
        with(this@ChatBotEditMessagesFragment.viewModel) {
            // This is launched again each time a binding is created, so init runs again on every
            // view recreation.
            viewModelScope.launch { init() }
        }
        // Saving goes through the view model, while the second button only leaves the screen
        // without calling it.
        binding.saveButton.setDebouncedClickListener { this@ChatBotEditMessagesFragment.viewModel.save() }
        binding.deleteButton.setDebouncedClickListener { navigateBack() }


        binding.apply {
            // Only the current isAdultChat value is read here, so later changes to it are not
            // applied to the inputs.
            discardBinding.editText.adultMode = this@ChatBotEditMessagesFragment.viewModel.isAdultChat.value
            saveBinding.editText.adultMode = this@ChatBotEditMessagesFragment.viewModel.isAdultChat.value
            discardBinding.editText.editText.addTextChangedListener(
                SwitchableTextWatcher(this@ChatBotEditMessagesFragment, 2)
                    .apply { firstWatcher = this }
            )
            // The input starts without an error state.
            discardBinding.editText.setError(false)
            saveBinding.editText.editText.addTextChangedListener(
                SwitchableFragmentTextWatcher(this@ChatBotEditMessagesFragment, 2)
                    .apply { secondWatcher = this }
            )
            saveBinding.editText.setError(false)
            // Each input's censorship results reach this fragment (found words show as a snackbar).
            discardBinding.editText.bindCensorshipView()
            saveBinding.editText.bindCensorshipView()
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        viewModel.events.collectOnStart(lifecycleOwner) {
            when (it) {
                is UiEvent.ValidateAllInputs -> validateAllInputs()

                is UiEvent.RefreshChatRoom -> {
                    // The result is set before navigateBack() so the caller listening on
                    // "KEY_REFRESH_MESSAGES" receives lastChatMessage and historyIndex.
                    setFragmentResult("KEY_REFRESH_MESSAGES", bundleOf("KEY_REFRESH" to true,
                        "KEY_LAST_MESSAGE" to it.lastChatMessage, "KEY_HISTORY_INDEX" to it.historyIndex))
                    navigateBack()
                }

                is UiEvent.FailedUpdateMessage -> {
                    // The failure text passed under KEY_FAILED_MESSAGE is null if the fragment has
                    // no context when the event arrives.
                    setFragmentResult("KEY_REFRESH_MESSAGES", bundleOf("KEY_REFRESH" to true,
                        "KEY_FAILED_UPDATE_MESSAGE" to true))
                    setFragmentResult("KEY_REFRESH_MESSAGES", bundleOf("KEY_REFRESH" to true, "KEY_FAILED_UPDATE_MESSAGE" to true,
                        "KEY_FAILED_MESSAGE" to context?.getString(it.stringRes)))
                    navigateBack()
                }
            }
        }
        // Setting the text also fires each input's text watcher.
        viewModel.userMessage.collectOnCreated(lifecycleOwner) {
            (binding as EditMessageBinding).discardBinding.editText.editText.setText(it)
        }
        viewModel.personaMessage.collectOnCreated(lifecycleOwner) {
            (binding as EditMessageBinding).saveBinding.editText.editText.setText(it)
        }
    }

    // Runs the censorship check of every input on the screen (each input's detected listener shows the words found).
    fun validateAllInputs() {
        // The !! throws if this runs after the view has been destroyed.
        Base2Fragment.releaseViewTree(binding!!.root as ViewGroup)
    }

    /**
     * The words list is not used here, and only the text and the censored flag reach the view
     * model.
     */
    override fun onCensorshipResult(
        text: String?,
        isCensored: Boolean,
        words: List<String>
    ) {
        viewModel.setCensored(text, isCensored)
    }

    override fun onDestroyView() {
        // Watchers are removed before super.onDestroyView, while the binding can still be reached.
        firstWatcher?.let {
            (binding as EditMessageBinding).discardBinding.editText.removeTextWatcher(it)
        }

        secondWatcher?.let {
            (binding as EditMessageBinding).saveBinding.editText.removeTextWatcher(it)
        }
        super.onDestroyView()
    }

}
