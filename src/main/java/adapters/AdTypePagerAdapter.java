package adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.ui.fragments.CommonAdListFragment;

/**
 * The point-click main screen's pages, one a tab: each an ad list of the display kind. With the
 * three ad type tabs a page lists its tab's kind; with the tabs hidden its one page lists ALL.
 */
public final class AdTypePagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;
    public final OFFERWALL_DISPLAY_KIND displayKind;

    public AdTypePagerAdapter(FragmentManager fragmentManager, int tabCount, OFFERWALL_DISPLAY_KIND displayKind) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
        this.displayKind = displayKind;
    }

    @Override
    public Fragment getItem(int position) {
        PARAM_AD_KIND adKind = tabCount > 2 ? PARAM_AD_KIND.getAdKindByTabPosition(position) : PARAM_AD_KIND.ALL;
        Bundle args = new Bundle();
        args.putSerializable("OFFERWALL_DISPLAY_KIND", displayKind);
        args.putSerializable("PARAM_AD_KIND", adKind);
        CommonAdListFragment fragment = new CommonAdListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
