/*
 * Calls hideKeyboard on the fragment's activity whenever a non-null tab is selected, and ignores
 * reselection and unselection.
 */
package callbacks2

import com.fenterio.chatbot.assets.update_assets.universe.UpdateUniverseFragment
import com.google.android.material.tabs.TabLayout
import app.extension.hideKeyboard

internal class TabSelectionListener(val fragment: UpdateUniverseFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The activity?. call skips this when the fragment has no activity.
            fragment.activity?.hideKeyboard()
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
