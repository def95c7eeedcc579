/*
 * Base fragment that keeps a SerializableBase received through a result listener registered in
 * onCreate under this class's name. It calls that object's onDestroy when the view is torn down.
 * onCreate is final so subclasses cannot skip the registration.
 */
package com.fenterio.common

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.fenterio.common.component.Base2Fragment
import results.registerResultListener
import app.bundle2.SerializableBase

abstract class StatusBarState2Fragment<VB : ViewDataBinding> : Base2Fragment<VB>() {
    lateinit var statusBarState: SerializableBase

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener(StatusBarState2Fragment::class.java.name) {
            statusBarState = it
        }
    }

    @CallSuper
    override fun onDestroyView() {
        // The state arrives only if a result was delivered, so the check avoids reading an unset
        // lateinit.
        if (::statusBarState.isInitialized) {
            statusBarState.onDestroy()
        }
        super.onDestroyView()
    }
}
