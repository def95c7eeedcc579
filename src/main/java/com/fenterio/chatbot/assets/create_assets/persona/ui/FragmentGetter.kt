/*
 * Returns the wrapped CreatePersonaFragment on every call, typed as Any.
 */
package com.fenterio.chatbot.assets.create_assets.persona.ui

class FragmentGetter(private val fragment: CreatePersonaFragment) : Function0<Any> {
    override fun invoke(): Any = fragment

}
