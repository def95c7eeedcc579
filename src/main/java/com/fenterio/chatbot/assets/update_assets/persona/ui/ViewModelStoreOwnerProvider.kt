/*
 * Exposes FragmentSelfProvider's fragment as a ViewModelStoreOwner, so the fragment serves as its
 * own store owner.
 */
package com.fenterio.chatbot.assets.update_assets.persona.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val provider: FragmentSelfProvider
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
