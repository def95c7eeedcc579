/*
 * Shows the forgot-password notice as a dialog that neither back presses nor outside taps can
 * close, so it goes away only through its debounced OK view.
 */
package com.fenterio.forgot_password.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenterio.R
import com.fenterio.common.component.BaseDialog
import app.databinding.LabelBinding2
import app.extension.setDebouncedClickListener

class ForgotPasswordDialog : BaseDialog<LabelBinding2>() {
    override fun getLayoutId() = R.layout.dialog_forgot_password

    /**
     * Binds the view that is already inflated from getLayoutId, so requireView must exist here,
     * and the `!!` throws if that layout is not a data-binding layout.
     */
    override fun createBinding(): LabelBinding2 = DataBindingUtil.bind(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both flags are needed: the first blocks outside taps and the second blocks the back key,
        // which leaves the OK click as the only way out.
        dialog?.run { setCanceledOnTouchOutside(false) }
        dialog?.run { setCancelable(false) }

        // The OK button is the layout's action view (the binding's text view).
        binding.textView.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
