/*
 * Swaps the adapter's data when a tab is chosen, passing the fragment's item, banner and header
 * lists for that tab along with its position. Reselect and unselect do nothing.
 */
package app.offerwall.screen

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: OfferwallFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 gets the second-tab lists. The listener is attached only after
        // initViews creates the adapter.
        if (tab.position == 0) {
            fragment.adapter!!.setData(
                fragment.firstTabItems,
                fragment.firstTabBanners,
                fragment.firstTabHeaders,
                tab.position
            )
        } else {
            fragment.adapter!!.setData(
                fragment.secondTabItems,
                fragment.secondTabBanners,
                fragment.secondTabHeaders,
                tab.position
            )
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
