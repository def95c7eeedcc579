/*
 * Gives the view model store of the lazily resolved owner, typed as Any.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any = ownerLazy.value.viewModelStore

}
