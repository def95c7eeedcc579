package tab

import androidx.fragment.app.Fragment
import com.fenterio.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the persona-creation screen's two tabs, in its pager's order: a custom persona, then one
 * made from a character.
 */
class TabConfigurator(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = fragment.getString(if (position == 0) R.string.custom else R.string.persona_from_character)
    }
}
