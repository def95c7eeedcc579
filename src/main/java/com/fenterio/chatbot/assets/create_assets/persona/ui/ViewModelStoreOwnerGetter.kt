/*
 * Casts the fragment from FragmentGetter to ViewModelStoreOwner, throwing ClassCastException if
 * the cast fails.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val fragmentGetter: FragmentGetter) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = fragmentGetter.invoke() as ViewModelStoreOwner
}
