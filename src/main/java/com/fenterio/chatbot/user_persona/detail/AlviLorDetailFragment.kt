/*
 * Shows one persona's details, with AlviLorDetailViewModel bound to the layout. In the footer, the
 * icon goes to UiActionHandler kind 13, and the secondary button opens a dialog through
 * CallbackDispatcher kind 12. Events from the view model are collected while the view is started:
 * AlviLorSaved posts a refresh result and navigates back, and FailDelete shows a dialog. An update
 * result from another screen is fed into the same AlviLorSaved path. putArguments writes the keys
 * that the view model reads back from SavedStateHandle.
 */
package com.fenterio.chatbot.user_persona.detail

import com.fenterio.R

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import com.fenterio.core.model.common.AlviLor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AlviLorDetailBinding
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.setDebouncedClickListener
import app.ui.callbacks.UiActionHandler
import app.dispatch.CallbackDispatcher
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AlviLorDetailFragment : Hilt_AlviLorDetailFragment<AlviLorDetailBinding>() {

    val viewModel: AlviLorDetailViewModel by viewModels()
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_user_persona_detail

    override fun AlviLorDetailBinding.onBindingCreated() {
        // Aliases the fragment's view model because inside this extension function `this` is the
        // binding, not the fragment.
        val viewModel = this@AlviLorDetailFragment.viewModel
        val binding = this
        binding.setViewModel(viewModel)
        binding.footer.run {
            primaryButton.setIcon(null)
            iconView.setDebouncedClickListener(null, UiActionHandler(this@AlviLorDetailFragment, 13))
            // Clicks within 1000 ms of the previous one are dropped, so a double tap opens only
            // one dialog.
            secondaryButton.setDebouncedClickListener(1000L) {
                // The created dialog is stored in the dialog field.
                dialog = createDialog { CallbackDispatcher(this@AlviLorDetailFragment, 12)(this) }
            }
        }
        // A result under this key is turned into AlviLorSaved, so it is handled by the same
        // event path as observeState.
        setFragmentResultListener("KEY_UPDATE_USER_PERSONA") { _, bundle ->
            viewModel.emitEventFlow(AlviLorDetailViewModel.UiEvent.AlviLorSaved)
        }
    }

    override fun observeState(viewLifecycleOwner: LifecycleOwner) {
        super.observeState(viewLifecycleOwner)
        // The collection follows the view lifecycle owner, so events arriving while the view is
        // stopped wait in the view model's buffered channel.
        viewModel.eventFlow.collectOnStart(viewLifecycleOwner) { event ->
            when (event) {
                AlviLorDetailViewModel.UiEvent.AlviLorSaved -> {
                    // The refresh result is set before navigateBack() is called, so the listener for
                    // this key is told to reload.
                    setFragmentResult(
                        "KEY_REFRESH_MY_TAB_CHILD_FRAGMENT",
                        bundleOf("KEY_REFRESH" to true)
                    )
                    navigateBack()
                }

                AlviLorDetailViewModel.UiEvent.FailDelete -> {
                    dialog = createDialog { }
                }
            }
        }
    }

    /** The delete question's confirm (DialogClickListener kind 4): deletes the persona; AlviLorSaved closes the screen. */
    fun onDialogConfirmed() {
        // The deletion runs in viewModelScope, so it continues if the fragment's view is destroyed
        // and ends only when the view model is cleared.
        viewModel.viewModelScope.launch { DeleteAlviLorCoroutine(viewModel)() }
    }

    // The system back press is routed to navigateBack(), the same as the back arrow.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {
            navigateBack()
        }
    }

    companion object {
        /**
         * Keys must match what AlviLorDetailViewModel reads. For example, hideMoreButton = true
         * becomes showMoreButton = false there, and a missing flag leaves both booleans at false.
         */
        fun AlviLorDetailFragment.putArguments(
            alviLor: AlviLor,
            hideMoreButton: Boolean = false,
            fromMyAlviLor: Boolean = false
        ) {
            arguments = bundleOf(
                "AlviLor" to alviLor,
                "KEY_HIDE_MORE_BUTTON" to hideMoreButton,
                "KEY_FROM_MY_USER_PERSONA" to fromMyAlviLor
            )
        }
    }

}
