package app.offerwall.screen

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: OfferwallFragment) : TabLayout.d_2 {
    override fun l(tab: TabLayout.Tab) {
        // The adapter is set in initViews before this listener is attached. Index 0 gets the first
        // lists, any other the second.
        if (tab.d == 0) {
            fragment.adapter!!.setData(
                fragment.firstTabItems,
                fragment.firstTabBanners,
                fragment.firstTabHeaders,
                tab.d
            )
        } else {
            fragment.adapter!!.setData(
                fragment.secondTabItems,
                fragment.secondTabBanners,
                fragment.secondTabHeaders,
                tab.d
            )
        }
    }

    override fun b(tab: TabLayout.Tab) {
    }

    override fun u(tab: TabLayout.Tab) {
    }
}
