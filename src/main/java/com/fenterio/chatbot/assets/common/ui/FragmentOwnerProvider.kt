/*
 * Adapts a FragmentProvider into a producer of ViewModelStoreOwner; the supplied fragment itself
 * serves as the owner.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProvider(private val ownerProducer: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
