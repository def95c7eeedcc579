/*
 * Provides the ViewModelStore on demand, so the owner is needed only when the store is requested.
 */
package com.fenterio.chatbot.assets.common.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazyGetter4(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
