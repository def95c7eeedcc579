package kr.co.cyvevia.sdk.offerwall.ui.activities;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab select listener for the main activity that switches the ad list page to the selected tab.
 */

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public final PointClickOfferwallMainActivity activity;

    public MainTabSelectedListener(final PointClickOfferwallMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabLayout)
    {
        // vpAdList is given tabLayout.d, then the ad type adapter is refreshed. u and b do
        // nothing.
        activity.vpAdList.setCurrentItem(tabLayout.getPosition());
        activity.adTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabLayout) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tabLayout) {}
}
