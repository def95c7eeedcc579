package com.fenterio.chatbot.aiRefModel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel

/**
 * Base of the list pages of this package: the page names its layout (getLayoutResId), hands its view
 * model as getViewModel(), sets its list up in setupRecyclerView() once the binding exists and
 * starts collecting in observes() after the base fragment's own observers.
 */
abstract class BaseRecyclerFragment<VB : ViewDataBinding, VM : BaseViewModel> : Base2Fragment<VB>() {
    abstract fun getViewModel(): BaseViewModel

    override fun getViewModel2(): BaseViewModel = getViewModel()

    open fun VB.setupRecyclerView() {}

    override fun VB.onBindingCreated() {
        setupRecyclerView()
    }

    open fun observes(lifecycleOwner: LifecycleOwner) {}

    override fun observeState(owner: LifecycleOwner) {
        super.observeState(owner)
        observes(owner)
    }
}
