/*
 * Supplies the pages of a tabbed pager. Position 0 is an ad list fragment whose arguments ask for
 * history display of all ad kinds, and position 1 is a question registration fragment. The page
 * count comes from the constructor, while getItem builds pages only for positions 0 and 1.
 */
package kr.co.cyvevia.sdk.offerwall.ui.adapters;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;

import com.fenterio.R;
import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.CommonAdListFragment;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.RegisterQnAFragment;

public class ActionMoreTabAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;

    public ActionMoreTabAdapter(FragmentManager fm, int numberOfTabs) {
        // With this behavior only the page currently shown is moved to the resumed state; the
        // other pages stay created but not resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = numberOfTabs;
    }

    /**
     * Filled and cleared by ActionMoreTabAdapter_ViewBinding rather than by this adapter.
     */
    @BindView(R.id.tvHistoryDateLimit)
    @SuppressLint("NonConstantResourceId")
    TextView tvHistoryDateLimit;

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                Fragment ret = new CommonAdListFragment();
                // The capacity of 2 matches the two arguments stored below, each under a key that
                // spells out its enum type's name.
                Bundle extra = new Bundle(2);
                extra.putSerializable("OFFERWALL_DISPLAY_KIND", OFFERWALL_DISPLAY_KIND.HISTORY_MODE);
                extra.putSerializable("PARAM_AD_KIND", PARAM_AD_KIND.ALL);
                ret.setArguments(extra);
                return ret;
            case 1:
                return new RegisterQnAFragment();
            default:
                return null;
        }
    }

    @Override
    public final int getCount() {
        return tabCount;
    }
}
