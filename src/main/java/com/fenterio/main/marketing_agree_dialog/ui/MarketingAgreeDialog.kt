/*
 * Asks the user for marketing push consent. Clicks on the layout's views drive the view model,
 * which loads a push option and reports it as a PushOptionLoaded event. Collecting that event
 * hands the option to callback and closes the dialog, so callback must be assigned before the
 * event arrives.
 */
package com.fenterio.main.marketing_agree_dialog.ui

import com.fenterio.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.extension.collectOnStart
import app.extension.setDebouncedClickListener
import app.chatbot.flow.asEventFlow
import androidx.databinding.DataBindingUtil
import com.fenterio.common.component.BaseDialog
import app.databinding.MarketingAgreeItemBinding as ThreeTextBinding
import marketing.agree.MarketingAgreeDialogViewModel
import com.fenterio.common.model.PushOption as PushReceive
import org.koin.androidx.viewmodel.ext.android.viewModel

class MarketingAgreeDialog : BaseDialog<ThreeTextBinding>() {
    // Receives the push option once the view model has loaded it
    lateinit var callback: (PushReceive) -> Unit
    override fun getLayoutId() = R.layout.dialog_marketing_agree

    val viewModel: MarketingAgreeDialogViewModel by viewModel()

    override fun onViewLifecycle(lifecycleOwner: LifecycleOwner) {
        viewModel.events.asEventFlow().collectOnStart(lifecycleOwner) { event ->
            when (event) {
                is MarketingAgreeDialogViewModel.UiEvent.PushOptionLoaded -> {
                    // Because callback is lateinit, an event that arrives before it is set throws
                    // UninitializedPropertyAccessException.
                    callback.invoke(event.pushOption)
                    dismiss()
                }
            }
        }
    }

    /**
     * bind works only on a view inflated from a data-binding layout; on any other view it returns
     * null and the !! throws.
     */
    override fun createBinding(): ThreeTextBinding = DataBindingUtil.bind(requireView())!!

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Allowing state loss keeps a cancel that comes after the state is saved from throwing.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Outside touches no longer cancel the dialog, but back still does and reaches
            // onCancel.
            setCanceledOnTouchOutside(false)

        }

    // The layout's title text agrees, the detail text closes, the subtitle is the night switch.
    override fun ThreeTextBinding.onBindingCreated() {
        binding.setModel(viewModel)
        // Setting the lifecycle owner lets observable values in the layout's expressions update
        // the views.
        lifecycleOwner = viewLifecycleOwner
        titleView.setDebouncedClickListener(null) { viewModel.makeDefaultPush() }
        detailView.setDebouncedClickListener(null) { dismiss() }
        subtitleView.setDebouncedClickListener(null) {
            // The selection flips first and the new value is sent: a switch that was off becomes
            // selected and passes true.
            subtitleView.isSelected = !subtitleView.isSelected
            viewModel.makeNightPush(subtitleView.isSelected)
        }
    }


}
