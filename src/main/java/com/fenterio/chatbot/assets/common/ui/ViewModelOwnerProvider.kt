/*
 * Casts the producer's result to ViewModelStoreOwner; any other result type makes the cast throw
 * ClassCastException.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.SwitchedTaskInvoker

class ViewModelOwnerProvider(private val ownerProducer: SwitchedTaskInvoker) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
