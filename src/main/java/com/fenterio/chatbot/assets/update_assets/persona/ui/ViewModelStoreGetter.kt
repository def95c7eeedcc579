/*
 * Returns the view-model store of a lazily resolved owner, resolving that owner on the first
 * request.
 */
package com.fenterio.chatbot.assets.update_assets.persona.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreGetter(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
