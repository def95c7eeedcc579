/*
 * Supplies a ViewModelStoreOwner by casting the action invoker's result; any other result type
 * throws ClassCastException.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.callbacks.SwitchedActionInvoker

class ViewModelOwnerProvider6(private val ownerProducer: SwitchedActionInvoker) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
