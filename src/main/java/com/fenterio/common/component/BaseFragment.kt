/*
 * Gives fragments a shared setup: onCreateView inflates layoutId, and the binding is later
 * attached to that view through DataBindingUtil.bind. In onViewCreated, bindViewModel runs first,
 * then the base view model events are collected, a data binding gets the view lifecycle owner, and
 * finally the onBindingCreated hook runs. onPause hides the soft keyboard.
 */
package com.fenterio.common.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.fenterio.common.autoCleared
import com.google.android.material.color.MaterialColors
import app.extension.collectOnStart
import app.extension.hideKeyboard
import app.extension.navigateBack
import app.extension.observeViewModel
import app.extension.showToast
import app.chatbot.flow.ViewBindingHost

abstract class BaseFragment<VB : ViewBinding> : Fragment(), ViewBindingHost<VB> {

    /**
     * Built on first read by binding the view that already exists, so reading it before
     * onCreateView has returned fails inside requireView; the cast to VB is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB by autoCleared { DataBindingUtil.bind<ViewDataBinding>(requireView()) as VB }

    abstract val viewModel: BaseViewModel

    /**
     * The default hands the view model to observeViewModel with the view lifecycle owner that
     * onViewCreated passes in.
     */
    open fun bindViewModel(lifecycleOwner: LifecycleOwner) {
        observeViewModel(lifecycleOwner, viewModel)
    }

    /**
     * A clickable root consumes touches, so taps do not fall through to whatever sits behind this
     * fragment; the theme's background covers what sits behind it.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false).apply {
            isClickable = true
            setBackgroundColor(MaterialColors.getColor(this, android.R.attr.colorBackground))
        }

    /**
     * Final; context is null-checked because it can be gone after the fragment detaches.
     */
    final override fun onPause() {
        super.onPause()
        context?.hideKeyboard()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the base event collection, so subclass observers are attached first.
        bindViewModel(viewLifecycleOwner)
        // The view model's base events (Base2Fragment hands its own to EventHandlerCoroutine).
        viewModel.baseEventFlow.collectOnStart(viewLifecycleOwner) { event ->
            when (event) {
                is BaseViewModel.Event.NavigateUp -> navigateBack()
                is BaseViewModel.Event.ShowToast -> (event.text ?: event.textRes?.let { getString(it) })?.let { showToast(it) }
                else -> Unit
            }
        }
        // This first read of binding creates it; only data bindings take a lifecycle owner, which
        // lets layout LiveData update while the view is active.
        if (binding is ViewDataBinding) {
            (binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
        }
        // Called after the lifecycle owner is set, so the hook can rely on live data binding.
        binding.onBindingCreated()
        (binding as? ViewGroup)?.let {
            it.isClickable = true
            it.isFocusable = true
        }
    }

    override fun VB.onBindingCreated() = Unit

    /**
     * The layout that onCreateView inflates.
     */
    abstract val layoutId: Int
}
