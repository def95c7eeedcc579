/*
 * Connects a change-password form to its view model. The binding receives the view model and the
 * view lifecycle owner, and taps on the submit button and the three clear icons turn into view
 * model calls. Back presses go to the view model too. A child fragment result posted under
 * REQUEST_KEY triggers submit only when its "success" flag is true.
 */
package com.fenterio.setting.changePassword.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import changepassword.ChangePasswordViewModel
import changepassword.PasswordInputField
import changepassword.onBackPressed
import changepassword.onSubmitClick
import changepassword.submit
import com.fenterio.common.StatusBarStateFragment
import com.fenterio.R
import app.databinding.PersonaFormBinding
import app.extension.handleBackPress
import app.extension.observeViewModel
import app.extension.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : StatusBarStateFragment<PersonaFormBinding>() {
    override val viewModel: ChangePasswordViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_change_password
    override fun bindViewModel(lifecycleOwner: LifecycleOwner) {
        observeViewModel(lifecycleOwner, viewModel)
        // The listener is scoped to viewLifecycleOwner, so it is removed with the view. A result
        // with no "success" key reads as false and submits nothing.
        childFragmentManager.setFragmentResultListener(REQUEST_KEY, viewLifecycleOwner) { _, result ->
            if(result.getBoolean("success")){
                viewModel.submit()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered on attach, before any view exists, so back handling is decided by
        // viewModel.onBackPressed for the fragment's whole attached life.
        handleBackPress{
            viewModel.onBackPressed()
        }
    }
    override fun PersonaFormBinding.onBindingCreated() {
        lifecycleOwner = viewLifecycleOwner
        // The qualified this is needed because inside the binding receiver a bare viewModel
        // resolves to the binding's own variable.
        this.viewModel = this@ChangePasswordFragment.viewModel
        submitButton.setDebouncedClickListener {  this@ChangePasswordFragment.viewModel.onSubmitClick() }
        // Each clear icon resets only its own field, mapped one to one onto a PasswordInputField
        // value.
        firstClearIcon.setDebouncedClickListener { this@ChangePasswordFragment.viewModel.resetInputField(PasswordInputField.CurrentPassword) }
        secondClearIcon.setDebouncedClickListener { this@ChangePasswordFragment.viewModel.resetInputField(PasswordInputField.NewPassword) }
        thirdClearIcon.setDebouncedClickListener { this@ChangePasswordFragment.viewModel.resetInputField(PasswordInputField.ConfirmPassword) }

    }

    companion object {
        /**
         * Child fragments must post their result under this key for submit to run.
         */
        const val REQUEST_KEY: String = "change_password_request"
    }
}
