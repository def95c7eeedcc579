/*
 * Provides creation extras lazily: the owner is read from its Lazy only at the moment extras are
 * requested.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazyGetter5(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Falls back to CreationExtras.Empty whenever the owner does not implement
        // HasDefaultViewModelProviderFactory, so no extras reach the factory.
        return  if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
