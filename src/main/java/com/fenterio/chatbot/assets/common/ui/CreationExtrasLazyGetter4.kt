/*
 * Resolves the lazy owner when invoked and hands back its default creation extras for view model
 * creation.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLazyGetter4(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value
        // The type check picks the owner's defaults when it offers a default factory, and
        // CreationExtras.Empty otherwise.
        return  if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
