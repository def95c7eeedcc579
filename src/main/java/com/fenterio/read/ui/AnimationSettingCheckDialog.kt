/*
 * Dialog over a three-label layout whose third label toggles its selected state and reports it to
 * ReadInitViewModel.updateAnimationPreference on each click. The view model is first resolved on
 * that label's first click.
 */
package com.fenterio.read.ui

import android.app.Dialog
import android.os.Bundle
import com.fenterio.common.component.BaseDialog
import app.databinding.ThreeLabelBinding
import app.extension.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.read.ReadInitViewModel

class AnimationSettingCheckDialog : BaseDialog<ThreeLabelBinding>() {

    private val layoutResId = 2131558596

    override fun getLayoutId(): Int = layoutResId

    /**
     * Unsynchronized lazy, read only from the third label's click handler.
     */
    private val viewModel: ReadInitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ReadInitViewModel>()
    }

    override fun createBinding(): ThreeLabelBinding {
        // requireView() throws if the fragment view does not exist yet.
        return ThreeLabelBinding.bind(requireView())
    }

    override fun ThreeLabelBinding.onBindingCreated() {
        val br = this
        // The binding's three labels play ok, cancel and notShow, in that order.
        // Ok and cancel both just dismiss; neither saves anything beyond what notShow already
        // stored.
        br.firstLabel.setDebouncedClickListener(null) {
            dismiss()
        }
        br.secondLabel.setDebouncedClickListener(null) {
            dismiss()
        }
        br.thirdLabel.setDebouncedClickListener(null) {
            // Flip before reporting, so a first click on an unselected label sends true.
            br.thirdLabel.isSelected = !br.thirdLabel.isSelected
            viewModel.updateAnimationPreference(
                br.thirdLabel.isSelected
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside taps no longer close it; the back key is unaffected.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
