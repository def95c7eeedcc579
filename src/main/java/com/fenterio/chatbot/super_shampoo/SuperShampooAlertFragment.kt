/*
 * Shows a three-label alert whose middle label carries the super shampoo title. The first label,
 * the third label and the back button each close it. This fragment loads no data itself; its view
 * model is a stub exposed as BaseViewModel.
 */
package com.fenterio.chatbot.super_shampoo

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ThreeLabelBinding2
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import app.chatbot.fragments.ShampooRefillAlertStubViewModel
import app.extension.dismiss

@AndroidEntryPoint
class SuperShampooAlertFragment : Hilt_SuperShampooAlertFragment<ThreeLabelBinding2>() {

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.fragment_super_shampoo_alert

    override fun getViewModel2() = viewModel
    val viewModel: BaseViewModel by viewModels<ShampooRefillAlertStubViewModel>()

    override fun ThreeLabelBinding2.onBindingCreated() {
        // The escaped character pair is the format argument of super_shampoo_title.
        labelTwo.text = resources.getString(R.string.super_shampoo_title, "\ud83d\ude2d")
        labelOne.setDebouncedClickListener {
            dismiss()
        }
        labelThree.setDebouncedClickListener{
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses dismiss the screen in the same way as the two labels.
        handleBackPress{
            dismiss()
        }
    }
}
