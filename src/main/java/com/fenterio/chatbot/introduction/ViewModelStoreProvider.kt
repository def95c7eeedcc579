/*
 * Returns the ViewModelStore of the shared lazy owner, resolving that owner on the first call so
 * the view model lives in its store.
 */
package com.fenterio.chatbot.introduction

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
