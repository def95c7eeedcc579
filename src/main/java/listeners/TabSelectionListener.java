package listeners;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;

import kr.co.cyvevia.sdk.offerwall.ui.widget.CustomTabLayout;

/**
 * The point-click tab strip's style switch: a selected tab gets the text colour and font that
 * CustomTabLayout.addTab gives a new tab, an unselected one the layout's unselected style.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CustomTabLayout tabLayout;

    public TabSelectionListener(CustomTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView tabTextView = customView.findViewById(2131363613);
        tabTextView.setTextColor(ContextCompat.getColor(customView.getContext(), 2131100895));
        tabTextView.setTypeface(ResourcesCompat.getFont(customView.getContext(), 2131296275));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            tabLayout.applyUnselectedStyle(tab);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
