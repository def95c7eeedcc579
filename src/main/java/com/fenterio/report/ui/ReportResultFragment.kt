/*
 * Shows the report outcome using the same activity-scoped ReportViewModel as ReportFragment. On
 * binding creation, handle applies the argument bundle inside repeatOnCreated. Tapping firstImage
 * closes the whole activity, while a back press navigates back instead.
 */
package com.fenterio.report.ui

import android.content.Context
import com.fenterio.common.component.Base2Fragment
import app.databinding.BaseSimpleBinding
import app.extension.finishActivity
import app.extension.navigateBack
import app.report.ui.handle
import app.extension.handleBackPress
import app.extension.repeatOnCreated
import app.extension.setDebouncedClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.report2.ReportViewModel
import com.fenterio.R

class ReportResultFragment : Base2Fragment<BaseSimpleBinding>() {
    val viewModel: ReportViewModel by sharedViewModel()
    override fun getViewModel2() = viewModel
    override fun getLayoutResId(): Int = R.layout.fragment_report_result

    override fun BaseSimpleBinding.onBindingCreated() {
        val binding = this
        val bundle = arguments
        repeatOnCreated {
            // The icon, title and description resource ids come from the arguments.
            handle(bundle, this@ReportResultFragment)
        }
        binding.firstImage.setDebouncedClickListener {
            finishActivity()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back press handler is registered on attach, before the view exists.
        handleBackPress { navigateBack() }
    }
}
