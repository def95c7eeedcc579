/*
 * Produces creation extras for a view model factory by reading a lazily obtained owner only when
 * called.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazyGetter3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // Only owners with a default factory contribute their extras; any other owner yields
        // CreationExtras.Empty.
        return  if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
