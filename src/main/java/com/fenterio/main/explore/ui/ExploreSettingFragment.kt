package com.fenterio.main.explore.ui

import com.fenterio.R
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.extension.handleBackPress
import app.extension.setDebouncedClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReasonSelectBinding
import explore.ExploreSettingViewModel

@AndroidEntryPoint
class ExploreSettingFragment : Hilt_ExploreSettingFragment<ReasonSelectBinding>() {

    override fun getLayoutResId(): Int = R.layout.reason_select

    override fun getViewModel2() = viewModel
    val viewModel by viewModels<ExploreSettingViewModel>()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        handleBackPress { findNavController().navigateUp() }
    }


    override fun ReasonSelectBinding.onBindingCreated() {
        model = viewModel
        close.setDebouncedClickListener(null) { findNavController().navigateUp() }

        // Sort order
        radioOrderPlayed.setDebouncedClickListener(null) { viewModel.selectOrderPlayed() }
        radioOrderLiked.setDebouncedClickListener(null) { viewModel.selectOrderLiked() }
        radioOrderComment.setDebouncedClickListener(null) { viewModel.selectOrderComment() }
        radioOrderNone.setDebouncedClickListener(null) { viewModel.selectOrderNone() }

        // Gender filter
        header.checkFemale.setDebouncedClickListener(null) { viewModel.toggleGenderFemale() }
        header.checkMale.setDebouncedClickListener(null) { viewModel.toggleGenderMale() }
        header.checkOther.setDebouncedClickListener(null) { viewModel.toggleGenderOther() }

        // Multi-image filter
        radioMultiImageAll.setDebouncedClickListener(null) { viewModel.selectMultiImageAll() }
        radioMultiImageMost.setDebouncedClickListener(null) { viewModel.selectMultiImageMost() }
        radioMultiImageLeast.setDebouncedClickListener(null) { viewModel.selectMultiImageLeast() }
        radioMultiImageNone.setDebouncedClickListener(null) { viewModel.selectMultiImageNone() }

        confirm.setDebouncedClickListener(null) { viewModel.confirm() }
    }
}
