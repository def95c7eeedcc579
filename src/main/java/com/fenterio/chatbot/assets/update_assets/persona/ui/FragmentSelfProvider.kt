/*
 * A function object that always returns the fragment it was built with.
 */
package com.fenterio.chatbot.assets.update_assets.persona.ui

internal class FragmentSelfProvider(
    private val fragment: UpdatePersonaFragment
) : () -> UpdatePersonaFragment {
    override fun invoke(): UpdatePersonaFragment {
        return fragment
    }
}
