package kr.co.cyvevia.sdk.offerwall.ui.activities;

import com.google.android.material.tabs.TabLayout;

/**
 * Tab select listener for the main activity that switches the ad list page to the selected tab.
 */

public final class MainTabSelectedListener implements TabLayout.d_2
{
    public final PointClickOfferwallMainActivity activity;

    public MainTabSelectedListener(final PointClickOfferwallMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void l(TabLayout.g_2 tabLayout)
    {
        // vpAdList is given tabLayout.d, then the ad type adapter is refreshed. u and b do
        // nothing.
        activity.vpAdList.setCurrentItem(tabLayout.d);
        activity.adTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public final void u(TabLayout.g_2 tabLayout) {}

    @Override
    public final void b(TabLayout.g_2 tabLayout) {}
}
