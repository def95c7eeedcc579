/*
 * A password-entry step of sign-in: it binds SignInPasswordViewModel to the EditFieldBase layout,
 * routes taps on the clear icon, forgot-password title, submit button and visibility icon to the
 * view model, and collects the view model's events. A ContextReceived event forwards its token to
 * the SignInFragment reached through fragmentRef, wrapped in a ShowEmailError event, and then pops
 * this screen. A ForgotPassword event swaps this screen for ForgotPasswordFragment. The host has
 * to set fragmentRef before the event arrives, or the token goes nowhere.
 */
package com.fenterio.signing.sign_in.ui

import android.content.Context
import android.graphics.Paint
import android.text.method.PasswordTransformationMethod

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner

import com.fenterio.R

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.EditFieldBase
import app.extension.bindViewModel
import app.extension.handleBackPress
import app.extension.navigateBack
import app.extension.replaceFragment
import com.fenterio.forgot_password.ui.ForgotPasswordFragment
import app.extension.repeatOnStarted
import app.extension.setDebouncedClickListener
import app.signin.SignInPasswordViewModel
import app.signin.SignInViewModel

@AndroidEntryPoint
class SignInPasswordFragment : Hilt_SignInPasswordFragment<EditFieldBase>() {

    /**
     * Set by the host screen. While it is null, a ContextReceived token is dropped but the screen
     * still navigates back.
     */
    var fragmentRef: SignInFragment.PasswordSignInCallback? = null

    override fun getLayoutResId(): Int = R.layout.fragment_sign_in_password

    override fun EditFieldBase.onBindingCreated() {
        // Ties data binding to the view's lifecycle, which ends before the fragment's own, so
        // bound observers stop with the view.
        lifecycleOwner = viewLifecycleOwner
        setViewModel(this@SignInPasswordFragment.viewModel)
        this@SignInPasswordFragment.bindViewModel(this@SignInPasswordFragment.viewModel)
        // The underline bit is OR-ed into the existing flags so other paint flags stay set.
        titleText.paintFlags = titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        iconImage.setDebouncedClickListener(null) {
            this@SignInPasswordFragment.viewModel.clearPassword()
        }
        titleText.setDebouncedClickListener(null) {
            this@SignInPasswordFragment.viewModel.onForgotPasswordClicked()
        }
        submitButton.setDebouncedClickListener(null) {
            this@SignInPasswordFragment.viewModel.submit()
        }
        confirmLayout.setEndIconOnClickListener {
            this@SignInPasswordFragment.viewModel.togglePasswordVisibility()
            // Runs after the toggle, so passwordVisible already holds the new state. Null shows
            // plain text and PasswordTransformationMethod masks it. Reading the value before
            // toggling would invert the result.
            inputEdit.transformationMethod =
                if (this@SignInPasswordFragment.viewModel.passwordVisible.value) null else PasswordTransformationMethod.getInstance()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press pops this screen.
        handleBackPress {
            navigateBack()
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        lifecycleOwner.repeatOnStarted {
            // store2 carries one-off navigation events, not screen state.
            viewModel.store2.collect { uiEvent ->
                when (uiEvent) {
                    is SignInPasswordViewModel.UiEvent.ContextReceived -> {
                        // Hand the received token back to the hosting sign-in screen
                        fragmentRef?.let { ref ->
                            ref.signInFragment.handleSideEffect(
                                SignInViewModel.SignInEvent.ShowEmailError(
                                    uiEvent.token
                                )
                            )
                        }
                        // Runs whether or not fragmentRef was set.
                        navigateBack()
                    }
                    SignInPasswordViewModel.UiEvent.ForgotPassword -> replaceFragment(ForgotPasswordFragment())
                }
            }
        }
    }

    /**
     * The viewModels delegate scopes the view model to this fragment.
     */
    val viewModel by viewModels<SignInPasswordViewModel>()

    override fun getViewModel2() = viewModel
}
