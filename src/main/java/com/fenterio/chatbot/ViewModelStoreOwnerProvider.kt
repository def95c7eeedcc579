/*
 * Hands back the fragment from FragmentOwnerProvider as the ViewModelStoreOwner.
 */
package com.fenterio.chatbot

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: FragmentOwnerProvider,
) : () -> ViewModelStoreOwner {

    override fun invoke() = provider.invoke()
}
