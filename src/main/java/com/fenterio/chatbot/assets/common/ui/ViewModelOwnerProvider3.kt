/*
 * Turns the dispatcher's result into a ViewModelStoreOwner; a result of any other type throws
 * ClassCastException.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner
import app.ui.callbacks.ThunkDispatcher

class ViewModelOwnerProvider3(private val ownerProducer: ThunkDispatcher) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
