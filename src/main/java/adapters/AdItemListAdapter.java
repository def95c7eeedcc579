/*
 * Shows full-screen ads in a ViewPager. Each page gets a new offerwall row adapter in interstitial
 * mode that holds a copy of the whole ad list, and only the holder at that page's position is
 * created and bound. The page's root view is both added to the container and returned as the
 * page's key. isViewFromObject therefore compares by identity, and destroyItem removes that same
 * view. After changing items, callers must notify the pager.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.models.AdItem;
import kr.co.cyvevia.sdk.offerwall.ui.activities.PointClickOfferwallMainActivity;

/**
 * The point-click main screen's full-screen ads, one a page: each page is the ad list's
 * interstitial row for that ad, built and bound by the list adapter.
 */
public final class AdItemListAdapter extends PagerAdapter {
    public final PointClickOfferwallMainActivity activity;
    public final ViewPager viewPager;
    /**
     * getCount reads this list's size, and every page copies the whole list into its row adapter.
     */
    public final ArrayList<AdItem> items = new ArrayList<>();

    public AdItemListAdapter(PointClickOfferwallMainActivity activity, ViewPager viewPager) {
        this.activity = activity;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The row adapter needs the full list so that position indexes the same ad in both. For
        // example, page 2 gets the view type of items.get(2) and is bound to it.
        kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter rows = new kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter();
        rows.displayKind = OFFERWALL_DISPLAY_KIND.INTERSTITIAL_MODE;
        rows.items.addAll(items);
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(container, rows.getItemViewType(position));
        rows.onBindViewHolder(holder, position);
        // The pager expects instantiateItem to add the page to the container itself.
        container.addView(holder.itemView);
        return holder.itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as gone on notifyDataSetChanged, so the pager destroys and rebuilds
        // each one from the current items.
        return POSITION_NONE;
    }
}
