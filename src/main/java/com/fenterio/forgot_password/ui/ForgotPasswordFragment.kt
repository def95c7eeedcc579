/*
 * Hosts the forgot-password form, with ForgotPasswordViewModel as the layout's presenter. The
 * submit button and the two clear icons forward to that view model. getViewModel2 gives the base
 * class the same instance for its shared observing. The screen removes itself from the parent back
 * stack once a child fragment posts a result under "forgot_password_request".
 */
package com.fenterio.forgot_password.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TextInputBinding
import app.extension.setDebouncedClickListener
import app.forgotpassword.ForgotPasswordViewModel
import app.ui.callbacks.ThunkDispatcher

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<TextInputBinding>() {
    override fun getLayoutResId() = R.layout.fragment_forgot_password

    /**
     * Scoped to this fragment, so the form state lasts as long as this fragment does.
     */
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    override fun getViewModel2(): BaseViewModel {
        return forgotPasswordViewModel
    }

    override fun TextInputBinding.onBindingCreated() {
        lifecycleOwner = viewLifecycleOwner
        setPresenter(forgotPasswordViewModel)
        actionButton.setDebouncedClickListener {
            // The dispatcher handed to submit wraps this fragment, so the view model can act back
            // on it.
            forgotPasswordViewModel.submit(ThunkDispatcher(this@ForgotPasswordFragment, 2))
        }

        // Each end icon clears only its own field: the second layout maps to clearText2 and the
        // first to clearText1.
        secondInputLayout.setEndIconOnClickListener {
            forgotPasswordViewModel.clearText2()
        }

        inputLayout.setEndIconOnClickListener {
            forgotPasswordViewModel.clearText1()
        }
    }

    override fun observeState(
        owner: LifecycleOwner,
    ) {
        super.observeState(owner)
        // The listener sits on the child manager, so only results from child fragments count. It
        // is bound to viewLifecycleOwner and is removed when the view is destroyed. Any result
        // under the key closes this screen, whatever its bundle holds.
        childFragmentManager.setFragmentResultListener(
            "forgot_password_request",
            viewLifecycleOwner
        ) { _, _ ->
            parentFragmentManager.popBackStack()
        }
    }
}
