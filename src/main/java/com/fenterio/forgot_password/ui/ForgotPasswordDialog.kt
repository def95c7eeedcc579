package com.fenterio.forgot_password.ui

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.fenterio.R
import com.fenterio.common.component.BaseDialog
import databinding.ForgotPasswordDialogBinding
import app.extension.setDebouncedClickListener

class ForgotPasswordDialog : BaseDialog() {
    override val layoutId = R.layout.forgot_password_dialog

    /**
     * requireView() throws if this runs before the dialog's view exists.
     */
    override fun createBinding(): ViewBinding = ForgotPasswordDialogBinding.bind(requireView())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ForgotPasswordDialogBinding).lifecycleOwner = viewLifecycleOwner
        // Both outside taps and Back are disabled, so the OK button is the only way to close the
        // dialog.
        dialog?.run { setCanceledOnTouchOutside(false) }
        dialog?.run { setCancelable(false) }

        (binding as ForgotPasswordDialogBinding).imageOk.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
