/*
 * Shows an email-verification dialog that cannot be dismissed by touch or back. Its only exit is
 * the OK image, which finishes the hosting activity rather than just closing the dialog.
 */
package com.fenterio.setting.email

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.fenterio.common.component.BaseDialog
import com.fenterio.R
import androidx.databinding.DataBindingUtil
import app.databinding.SingleTextBinding2
import app.extension.setDebouncedClickListener

class EmailVerifyDialog() : BaseDialog<SingleTextBinding2>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_email_verify
    }

    /**
     * Binds to requireView, so it is valid only after the view exists. The !! throws if the layout
     * yields no data binding.
     */
    override fun createBinding(): SingleTextBinding2 = DataBindingUtil.bind<SingleTextBinding2>(requireView())!!

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // Both calls are made so that neither an outside touch nor the back key closes it. If the
        // dialog is still null, both calls are skipped.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        binding.imageOk.setDebouncedClickListener{ requireActivity().finish() }
    }
}
