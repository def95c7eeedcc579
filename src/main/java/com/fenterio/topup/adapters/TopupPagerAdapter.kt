/*
 * Builds the top-up screen's pager pages and tab labels from TopupType.entries, so a page's
 * position and its tab's position both equal the type's ordinal. Both whens must map the same
 * entry at each position for a tab to label its own page.
 */
package com.fenterio.topup.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenterio.R
import com.fenterio.common.model.TopupType
import com.fenterio.topup.free.TopupFreeFragment
import com.fenterio.topup.paid.TopupPaidFragment
import com.fenterio.topup.shampoo.TopupShampooFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The top-up screen's pages, one per [TopupType], in its order (the tab index is the ordinal). */
class TopupPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * The page count follows the enum, and because the whens below are exhaustive, a new TopupType
     * entry must be given both a page and a label.
     */
    override fun getItemCount(): Int = TopupType.entries.size

    /**
     * Position N is TopupType.entries[N], so the page order is the order in which the enum
     * declares its entries.
     */
    override fun createFragment(position: Int): Fragment = when (TopupType.entries[position]) {
        TopupType.PAID -> TopupPaidFragment()
        TopupType.FREE -> TopupFreeFragment()
        TopupType.SHAMPOO -> TopupShampooFragment()
    }
}

/** Names the top-up screen's tabs after their [TopupType]. */
class TopupTabStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (TopupType.entries[position]) {
                // Each label matches the page createFragment builds for the same type.
                TopupType.PAID -> R.string.topup_tab_paid
                TopupType.FREE -> R.string.topup_tab_free
                TopupType.SHAMPOO -> R.string.topup_tab_shampoo
            }
        )
    }
}
