/*
 * Feedback screen fragment that supplies its layout resource and gives the base fragment the
 * settings view model.
 */
package com.fenterio.setting.feedback.ui

import com.fenterio.common.component.Base2Fragment
import com.fenterio.R
import app.databinding.ContainerBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import setting.SettingViewModel

class FeedbackFragment : Base2Fragment<ContainerBinding>(){
    override fun getLayoutResId(): Int {
        return R.layout.fragment_feedback
    }
    /**
     * This is activity-scoped through sharedViewModel, so sibling settings fragments share this
     * state.
     */
    val viewModel: SettingViewModel by sharedViewModel()

    override fun getViewModel2() = viewModel
}
