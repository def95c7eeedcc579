/*
 * Reacts to tab events on the persona creation fragment. Method l hides the keyboard only when the
 * tab is non-null and the fragment has an activity, while b and u do nothing.
 */
package ui.dialog

import app.extension.hideKeyboard
import com.fenterio.chatbot.assets.create_assets.persona.ui.CreatePersonaFragment
import com.google.android.material.tabs.TabLayout

class PersonaTabListener(val fragment: CreatePersonaFragment) : TabLayout.d_2 {
    override fun l(tab: TabLayout.Tab?) {
        tab?.let {
            fragment.activity?.hideKeyboard()
        }
    }

    override fun b(tab: TabLayout.Tab?) {}

    override fun u(tab: TabLayout.Tab?) {}
}
