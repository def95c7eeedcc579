package tablayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Leaves the mediator's tabs as they are made: JalteZaFragment attaches it first and titles the tabs with a second
 * mediator (its view model's getTabTitle).
 */
class DefaultTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = Unit
}
