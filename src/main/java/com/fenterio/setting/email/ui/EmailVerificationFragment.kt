/*
 * Runs an email verification screen. Text changes, submit and end-icon taps, keyboard visibility
 * and back presses are forwarded to EmailVerifyViewModel. Its flows are collected back into the
 * input text, error text, hint, button label and button enabled state. One-shot events from state
 * open the verify dialog, finish the activity, lock the input, show a toast or show a blocking
 * error. The result of verifiedFlow is turned into localized strings that are written into the
 * view model's state fields.
 */
package com.fenterio.setting.email.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.StatusBarState2Fragment
import com.fenterio.R
import com.fenterio.setting.email.EmailVerifyDialog
import com.google.android.material.internal.CheckableImageButton
import app.databinding.EditTextFormBinding
import app.emailverify.EmailVerifyViewModel
import app.extension.collectOnStart
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.extension.showBlockingError as showDialog
import app.extension.showDialogWithAction
import viewmodel.ViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailVerificationFragment(
) : StatusBarState2Fragment<EditTextFormBinding>() {
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: EmailVerifyViewModel by viewModel()
    override fun getViewModel2() = viewModel
    /**
     * Kept so that onDestroyView can detach the watcher. It is nulled afterwards so a later
     * destroy does not try to remove it again.
     */
    private var textWatcher: TextWatcher? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_email_verification
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress{
            viewModel.onBackPressed()
        }
    }

    override fun onDestroyView() {
        textWatcher?.let {
            // Removed before super.onDestroyView, while the binding is still reachable.
            binding!!.input.removeTextChangedListener(it)
            textWatcher = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child result whose "success" flag is true takes the same path as tapping the submit
        // button.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, viewLifecycleOwner) { _, result ->
            if(result.getBoolean("success")){
                viewModel.onSubmitButtonClicked()
            }
        }
    }

    override fun EditTextFormBinding.onBindingCreated() {
        setPresenter(this@EmailVerificationFragment.viewModel)
        input.run {
            // With no key listener the field cannot be typed into. Its text arrives through
            // setText from emailSupportFlow, and that text still fires the watcher and reaches
            // onInputChanged.
            keyListener = null
            textWatcher = doAfterTextChanged { this@EmailVerificationFragment.viewModel.onInputChanged(it.toString()) }
            // The layout's activated state mirrors focus, so its styling can follow the field.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus -> inputLayout.isActivated = hasFocus }
        }
        submitButton.setDebouncedClickListener { this@EmailVerificationFragment.viewModel.onSubmitButtonClicked() }
        inputLayout.also {
            it.setEndIconOnClickListener { this@EmailVerificationFragment.viewModel.onEndIconClick() }
            // Find the end icon view
            val endIconView = it.findViewById<CheckableImageButton>(R.id.text_input_end_icon)
            // Add bottom margin to the end icon view
            endIconView?.let { iconView ->
                val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
                // Adds sm_8dp to whatever bottom margin is already there. For example, a margin of
                // 0 with the dimension resolving to 8px gives 8px.
                params.setMargins(
                    params.leftMargin,
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin + it.resources.getDimensionPixelOffset(R.dimen.sm_8dp)
                )
                // The params are reassigned because mutating them alone does not request a new
                // layout.
                iconView.layoutParams = params
            }
        }
    }

    override fun observeState(lifecycleOwner: LifecycleOwner) {
        super.observeState(lifecycleOwner)
        // Only the visibility flag is forwarded; the second argument is ignored.
        observeKeyboardVisibility { visible, _ -> viewModel.onKeyboardVisibilityChanged(visible) }
        viewModel.state.collectOnStart(lifecycleOwner,{ state ->
            when (state) {
                // Finish shows the dialog whose OK button ends the activity. Dismiss ends the
                // activity only once the action dialog's action runs.
                EmailVerifyViewModel.Event2.Finish -> { EmailVerifyDialog().showInFragment(this@EmailVerificationFragment)}
                EmailVerifyViewModel.Event2.Dismiss -> showDialogWithAction { requireActivity().finish() }
                is EmailVerifyViewModel.Event2.HideKeyboard -> binding!!.input.run {
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isActivated = false
                    keyListener = null
                    ellipsize = TextUtils.TruncateAt.END
                }
                is EmailVerifyViewModel.Event2.ShowTextRes -> Toast.makeText(requireContext(), getString(state.textRes), Toast.LENGTH_SHORT).show()
                is EmailVerifyViewModel.Event2.ShowMessage -> showDialog(state.message, true)
            }
        })
        viewModel.emailSupportFlow.collectOnStart(lifecycleOwner,{
            // The text is compared first because setText re-fires the watcher and resets the
            // cursor. Skipping equal values avoids calling onInputChanged again with text it
            // already has.
            if(binding!!.input.text.toString() != it)
                binding!!.input.setText(it)
        })
        viewModel.emailInputFlow.collectOnStart(lifecycleOwner, {
            binding!!.errorText.text = it
        })
        viewModel.submitFlow.collectOnStart(lifecycleOwner, {
            binding!!.input.hint = it
        })
        viewModel.emailSupportText.collectOnStart(lifecycleOwner, {
            // A null resource id clears the error; otherwise the id is resolved to its string.
            binding!!.inputLayout.error = it?.let { getString(it) }
        })
        viewModel.keyboardEventFlow.collectOnStart(lifecycleOwner,{ binding!!.submitButton.text = it})
        // The submit button is enabled by isSubmitEnable.
        viewModel.isSubmitEnable.collectOnStart(lifecycleOwner,{ binding!!.submitButton.isEnabled = it})
        // If user is null or verified is false, all three values take the failure strings. If
        // verified is true, the hint and submit-text strings are used, and submitState is set to
        // user.email.
        viewModel.verifiedFlow.collectOnStart(lifecycleOwner,{ user ->
            val emailInput = if(user?.verified == true) R.string.verify_email_input_hint else R.string.failed_on_verify_notification
            val keyboardText = if(user?.verified == true) R.string.verify_email_input_submit_text else R.string.failed_on_verify_notification_button
            viewModel.emailInputState.value = getString(emailInput)
            viewModel.submitState.value = if(user?.verified == true) user.email else getString(R.string.failed_on_verify_notification_title)
            viewModel.keyboardEventState.value = getString(keyboardText)
        })
    }
    companion object {
        const val REQUEST_KEY = "email_verify_request"
    }
}
