/*
 * Casts whatever the invoker returns to ViewModelStoreOwner, so a result of another type throws
 * ClassCastException.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.SwitchedInvoker

class ViewModelOwnerProvider5(private val ownerProducer: SwitchedInvoker) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
