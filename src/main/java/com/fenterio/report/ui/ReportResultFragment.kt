package com.fenterio.report.ui

import android.content.Context
import com.fenterio.common.component.Base2Fragment
import app.databinding.FourImageTextBinding
import app.extension.handleBackPress
import app.extension.repeatOnCreated
import app.extension.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.report2.ReportViewModel
import com.fenterio.R

class ReportResultFragment : Base2Fragment<FourImageTextBinding>() {
    val viewModel: ReportViewModel by sharedViewModel()
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.four_image_text

    override fun FourImageTextBinding.onBindingCreated() {
        val binding = this
        val bundle = arguments
        repeatOnCreated {
            // A missing key or null arguments gives 0 for each resource id.
            val iconRes = bundle?.getInt("icon.res") ?: 0
            val titleRes = bundle?.getInt("title.res") ?: 0
            val descRes = bundle?.getInt("desc.res") ?: 0
            val args = MessageBundle(iconRes = iconRes, titleRes = titleRes, descRes = descRes)
            this@ReportResultFragment.binding.args = args
        }
        binding.close.setDebouncedClickListener {
            // Close ends the whole activity.
            finishActivity()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back only returns to the previous screen.
        handleBackPress { navigateBack() }
    }
}
