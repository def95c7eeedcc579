/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package com.fenterio.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = owner.value.viewModelStore
}
