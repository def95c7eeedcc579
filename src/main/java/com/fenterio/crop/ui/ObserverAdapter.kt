package com.fenterio.crop.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a function and compares equal to other adapters of the same function.
class ObserverAdapter<in T>(
    private val function: (T) -> Unit
): Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equal to any Observer that is also a FunctionAdapter over an equal function. hashCode uses
     * the same function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = functionDelegate
        val thatFun = (other as? FunctionAdapter)?.functionDelegate
        return other is Observer<*> && thatFun != null && thisFun == thatFun
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
