/*
 * Listens to the fragment's tab bar: each selected tab first hides the soft keyboard, then
 * position 0 shows the toolbar's subtitle view and position 1 makes it INVISIBLE, which keeps its
 * layout space. Any other position leaves it as it was, and unselect and reselect do nothing.
 */
package app.ui.persona

import android.view.View
import app.databinding.PersonaBinding3
import app.extension.hideKeyboard
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFragment
import com.google.android.material.tabs.TabLayout

class CreateAlviLorTabListener(private val fragment: CreateAlviLorFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // activity is null while the fragment is detached, and the keyboard is then left as it
            // is.
            fragment.activity?.hideKeyboard()

            // The action button is only shown on the first tab
            when (tab.position) {
                0 -> {
                    // The fragment's binding must be a PersonaBinding3, or this cast throws
                    // ClassCastException.
                    val binding = fragment.binding as PersonaBinding3
                    binding.toolbarIncludeBinding.subtitleView.visibility = View.VISIBLE
                }

                1 -> {
                    val binding = fragment.binding as PersonaBinding3
                    binding.toolbarIncludeBinding.subtitleView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
