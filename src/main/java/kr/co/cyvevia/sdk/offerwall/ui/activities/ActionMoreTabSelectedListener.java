/*
 * Keeps the history screen's date-limit label and pager in step with the tab the user picks in the
 * action-more activity. On selection, the tab's text is matched against string resources to choose
 * the label text and its alignment. The pager then moves to the tab's position and the tab adapter
 * is refreshed.
 */
package kr.co.cyvevia.sdk.offerwall.ui.activities;

import android.view.Gravity;

import com.google.android.material.tabs.TabLayout;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.ActionMoreTabAdapter;

public final class ActionMoreTabSelectedListener implements TabLayout.OnTabSelectedListener
{
    public final ActionMoreActivity activity;
    public final ActionMoreTabAdapter tabAdapter;

    public ActionMoreTabSelectedListener(final ActionMoreActivity activity, final ActionMoreTabAdapter tabAdapter)
    {
        this.activity = activity;
        this.tabAdapter = tabAdapter;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabLayout)
    {
        // Tabs are told apart by their visible text, not their position, and a tab matching
        // neither string leaves the label as it was.
        if (tabLayout.getText().equals(activity.getResources().getString(R.string.reward)))
        {
            activity.tvHistoryDateLimit.setText(activity.getResources().getString(R.string.date_format_1));
            activity.tvHistoryDateLimit.setGravity(Gravity.CENTER);
        }
        else if (tabLayout.getText().equals(activity.getResources().getString(R.string.reissue)))
        {
            activity.tvHistoryDateLimit.setText(activity.getResources().getString(R.string.date_format_2));
            activity.tvHistoryDateLimit.setGravity(Gravity.LEFT);
        }

        activity.viewPager.setCurrentItem(tabLayout.getPosition());
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabLayout) {}

    @Override
    public final void onTabReselected(TabLayout.Tab tabLayout) {}
}
