package com.fenterio.read.ui

import android.app.Dialog
import android.os.Bundle
import com.fenterio.common.component.BaseDialog
import app.databinding.ThreeLabelBinding
import app.extension.setDebouncedClickListener
import kotlin.jvm.internal.F_2
import app.read.ReadInitViewModel

class AnimationSettingCheckDialog : BaseDialog() {

    private val layoutResId = 2131558596

    override fun getLayoutId(): Int = layoutResId

    /**
     * NONE skips lazy's locking, so the first access must come from a single thread.
     */
    private val viewModel: ReadInitViewModel by lazy(LazyThreadSafetyMode.NONE) {
        F_2.f(
            this,
            ReadInitViewModel::class,
            { Gf.a_2(viewModelStore, this) },
            null
        )
    }

    override fun createBinding(): K1.a_2 {
        return ThreeLabelBinding.bind(requireView())
    }

    override fun setupButtons(binding: K1.a_2) {
        val br = binding as ThreeLabelBinding
        // Ok and cancel both just dismiss; neither saves anything beyond what notShow already
        // stored.
        br.ok.setDebouncedClickListener(null) {
            dismiss()
        }
        br.cancel.setDebouncedClickListener(null) {
            dismiss()
        }
        br.notShow.setDebouncedClickListener(null) {
            // Toggle before saving so the preference receives the new selection state, not the old
            // one.
            br.notShow.isSelected = !br.notShow.isSelected
            viewModel.updateAnimationPreference(
                br.notShow.isSelected
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        getDialog()?.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
