/*
 * Same state handling as StatusBarState2Fragment, but built on BaseFragment: a received
 * SerializableBase is kept and its onDestroy runs before the base view teardown.
 */
package com.fenterio.common

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.fenterio.common.component.BaseFragment
import results.registerResultListener
import app.bundle2.SerializableBase

abstract class StatusBarStateFragment<VB : ViewDataBinding> : BaseFragment<VB>() {
    lateinit var statusBarState: SerializableBase

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is StatusBarState2Fragment's class name, the same key the other variant listens
        // on, so both receive states sent under that name.
        registerResultListener(StatusBarState2Fragment::class.java.name) {
            statusBarState = it
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // Skipped when no state was ever delivered, since reading an unset lateinit would throw.
        if (::statusBarState.isInitialized) {
            statusBarState.onDestroy()
        }
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
