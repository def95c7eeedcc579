/*
 * Exposes the parent fragment producer as an owner source, and the cast throws ClassCastException
 * when its result is no ViewModelStoreOwner.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner
import chatbot.ui.handlers.ParentFragmentProvider

class ViewModelOwnerProvider4(private val ownerProducer: ParentFragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
