/*
 * Supplies creation extras for a lazily resolved owner: its default extras when it offers a
 * default factory, otherwise CreationExtras.Empty.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

}
