/*
 * Lets the user enter a name and create an account, with SigningNicknameViewModel holding the
 * input state and sending one-shot events. onBindingCreated hands the view model to the binding
 * and wires up the accept button, the keyboard and the close icon. observeState collects the view
 * model's events and turns each one into a fragment result, a field error, a step back or a
 * dialog.
 */
package com.fenterio.signing.terms

import com.fenterio.R
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.fenterio.signing.terms.SigningNicknameViewModel.Event2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SigningTermsBinding
import app.extension.bindViewModel
import app.extension.navigateBack as cancel
import app.extension.collectOnStart
import app.extension.createDialog
import app.extension.handleBackPress
import app.extension.hideKeyboard
import app.extension.setBackgroundRes
import app.extension.setBlurTarget
import app.extension.setDebouncedClickListener
import app.extension.showKeyboard
import app.result.sendFragmentResult
import app.watchers.SigningTextWatcher

@AndroidEntryPoint
class SigningNicknameFragment : Hilt_SigningNicknameFragment<SigningTermsBinding>() {
    override fun getViewModel2() = viewModel
    val viewModel: SigningNicknameViewModel by viewModels()
    override fun getLayoutResId(): Int = R.layout.fragment_signing_nickname

    override fun SigningTermsBinding.onBindingCreated() {
        setTerms(this@SigningNicknameFragment.viewModel)
        bindViewModel(this@SigningNicknameFragment.viewModel)

        blurView.setBlurTarget(rootLayout)
        rootLayout.setBackgroundRes(isTablet)
        val helperText = getString(R.string.signing_input_helper)
        inputLayout.run {
            setHelperText(helperText)
            acceptButton.setDebouncedClickListener(null) {
                // Hides the keyboard, then creates the user under the typed name; the created user goes to
                // sign-in as this screen's result (SuccessCreate in observes).
                binding!!.emailInput.hideKeyboard()
                // Launched in viewModelScope rather than a view-bound scope, so the call is not
                // cancelled when this view is destroyed, only when the view model is cleared.
                this@SigningNicknameFragment.viewModel.run { viewModelScope.launch { createUser() } }
            }

            showKeyboard()
            // The end icon leaves the screen without creating anything.
            setEndIconOnClickListener { this@SigningNicknameFragment.cancel() }
        }

        emailInput.addTextChangedListener(SigningTextWatcher(this@SigningNicknameFragment, 3))
    }

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)

        with(viewModel) {
            // The events come from a buffered Channel, so each one is handled once by a single
            // collector, and events sent while nothing is collecting wait in the buffer until
            // collection resumes.
            events.collectOnStart(owner) {
                when (it) {
                    is Event2.SuccessCreate -> {
                        val bundle = Bundle().apply {
                            putSerializable("KEY_CREATED_USER_INFO", it.createdUserInfo)
                        }

                        sendFragmentResult(bundle, this@SigningNicknameFragment, "KEY_SUCCESS_CREATE_USER")
                    }

                    Event2.AlreadyExistWriterName -> binding!!.run {
                        inputLayout.setError(getString(R.string.err_already_exist_user_id))
                    }
                    Event2.GoBackEvent -> {
                        // The keyboard is hidden before leaving so that it does not stay open over
                        // the previous screen.
                        binding!!.emailInput.hideKeyboard()
                        this@SigningNicknameFragment.cancel()
                    }
                    // The dialog is kept in the dialog field, and its callback closes this screen.
                    Event2.RegistrationLimitReached -> dialog = createDialog { this@SigningNicknameFragment.cancel() }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress {}
    }
}
