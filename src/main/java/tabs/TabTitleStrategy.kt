package tabs

import androidx.fragment.app.Fragment
import com.fenterio.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles the explore screen's tabs in the order its pages and TabSwitchListener use: characters,
 * universes, scenes.
 */
class TabTitleStrategy(private val fragment: Fragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val titles = intArrayOf(R.string.character, R.string.universe, R.string.scene)
        tab.text = titles.getOrNull(position)?.let { fragment.getString(it) }
    }
}
