/*
 * Gives a view model factory its creation extras, taken from a lazily resolved owner at call time.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazyGetter7(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // When the owner has no default factory, CreationExtras.Empty is returned, so the factory
        // receives no extras.
        return  if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
