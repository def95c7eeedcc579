package com.fenterio.main.marketing_agree_dialog.ui

import com.fenterio.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.flow.asEventFlow
import com.fenterio.common.component.BaseDialog
import app.databinding.ThreeTextBinding
import marketing.agree.MarketingAgreeDialogViewModel
import marketing.agree.PushReceive
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketingAgreeDialog : BaseDialog<ThreeTextBinding>() {
    // Receives the push option once the view model has loaded it
    lateinit var callback: (PushReceive) -> Unit
    override val layoutId = R.layout.three_text

    val viewModel: MarketingAgreeDialogViewModel by viewModel()

    override fun onViewLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModel.events.asEventFlow().collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is MarketingAgreeDialogViewModel.UiEvent.PushOptionLoaded -> {
                    callback.invoke(event.pushOption)
                    dismiss()
                }
            }
        }
    }

    override fun createBinding() = ThreeTextBinding.bind(requireView())

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)

        }

    override fun ThreeTextBinding.bindViews() {
        binding.model = viewModel
        lifecycleOwner = viewLifecycleOwner
        ok.setDebouncedClickListener(null) { viewModel.makeDefaultPush() }
        cancel.setDebouncedClickListener(null) { dismiss() }
        nightAgreement.setDebouncedClickListener(null) {
            nightAgreement.isSelected = !nightAgreement.isSelected
            viewModel.makeNightPush(nightAgreement.isSelected)
        }
    }


}
