package com.fenterio.signing.tutorial.ui

import androidx.fragment.app.viewModels
import app.databinding.CardBinding
import app.tutorial.CongratulateSuperShampooViewModel
import com.fenterio.R
import com.fenterio.common.component.Base2Fragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The congratulate notice the tutorial opens when the welcome product was given: its text follows the
 * CongratulateSuperShampooInput the opener stores in the arguments (the view model reads it).
 */
@AndroidEntryPoint
class CongratulateSuperShampooFragment : Hilt_CongratulateSuperShampooFragment<CardBinding>() {

    val viewModel: CongratulateSuperShampooViewModel by viewModels()
    override fun getViewModel2() = viewModel

    override fun getLayoutResId(): Int = R.layout.fragment_congratulate_super_shampoo

    override fun CardBinding.onBindingCreated() {
        setItem(viewModel)
    }
}
