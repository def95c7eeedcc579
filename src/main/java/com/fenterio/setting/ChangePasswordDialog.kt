package com.fenterio.setting

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenterio.common.component.BaseDialog
import app.databinding.TextPairBinding5 as DialogChangePasswordSuccessBinding
import app.extension.setDebouncedClickListener
import com.fenterio.R

class ChangePasswordDialog : BaseDialog<DialogChangePasswordSuccessBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_result_password

    // Binds the already inflated dialog view
    override fun createBinding(): DialogChangePasswordSuccessBinding = DataBindingUtil.bind(requireView())!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // Both outside-touch and back-press cancelling are off, so tapping the OK text is the only way
        // to close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        // If no "success_message" argument was passed, the text falls back to a string resource.
        binding.primaryText.text =
            arguments?.getString("success_message", getString(R.string.error_password_lowercase))
        binding.secondaryText.setDebouncedClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
