/*
 * Shows a dialog bound by data binding to its own view model, with debounced click handlers on an
 * icon and a button.
 */
package com.fenterio.setting.jalvoMex.ui

import androidx.fragment.app.viewModels
import com.fenterio.common.component.BaseDialog
import com.fenterio.R
import app.databinding.ActionButtonBinding as DialogIdentityVerificationBinding
import androidx.databinding.DataBindingUtil
import app.extension.setDebouncedClickListener
import app.jalvomex.JalvoMexDialogViewModel
import app.ui.callbacks.UiActionHandler
import app.ui.fragments.FunctionDispatcher

class JalvoMexDialog : BaseDialog<DialogIdentityVerificationBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_identify_verification
    private val viewModel by viewModels<JalvoMexDialogViewModel>()
    override fun createBinding(): DialogIdentityVerificationBinding {
        // Binds the already inflated view, so this needs the view to exist; the non-null assertion
        // throws if binding returns null.
        return DataBindingUtil.bind(requireView())!!
    }


    override fun DialogIdentityVerificationBinding.onBindingCreated() {
        setViewModel(this@JalvoMexDialog.viewModel)
        // Icon clicks go to a UiActionHandler and button clicks to a FunctionDispatcher, both
        // built with this dialog and 6.
        binding.iconView.setDebouncedClickListener(null, UiActionHandler(this@JalvoMexDialog, 6))
        binding.button.setDebouncedClickListener(null, FunctionDispatcher(this@JalvoMexDialog, 6))
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }
}
