/*
 * Rebuilds a fragment's ad list when the user pulls to refresh. It clears the list, installs a
 * fresh one-column grid layout manager and a new adapter carrying the fragment's display kind,
 * asks the fragment to reload items for its ad kind, then hides the refresh spinner.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kr.co.cyvevia.sdk.offerwall.core.consts.OFFERWALL_DISPLAY_KIND;
import kr.co.cyvevia.sdk.offerwall.core.consts.PARAM_AD_KIND;
import kr.co.cyvevia.sdk.offerwall.ui.adapters.AdItemListAdapter;


public final class AdListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommonAdListFragment fragment;

    public AdListRefreshListener(CommonAdListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        OFFERWALL_DISPLAY_KIND displayKind = fragment.displayKind;
        PARAM_AD_KIND adKind = fragment.adKind;

        fragment.clearAdItemListView();
        fragment.recyclerView.setHasFixedSize(true);
        // The manager is stored back on the fragment because the ad list result observer scrolls
        // through fragment.layoutManager. A span count of 1 makes the grid behave as a single
        // vertical column.
        GridLayoutManager layoutManager = fragment.layoutManager = new GridLayoutManager(fragment.getContext(), 1);
        fragment.recyclerView.setLayoutManager(layoutManager);
        AdItemListAdapter adapter = new AdItemListAdapter();
        // Duplicate checks in the result observer run against this adapter's items, not those of
        // the adapter it replaces.
        fragment.adapter = adapter;
        adapter.displayKind = displayKind;
        fragment.recyclerView.setAdapter(adapter);
        fragment.recyclerView.setNestedScrollingEnabled(false);
        fragment.updateAdItemListView(adKind);
        fragment.swprlRefreshOfferwallAdList.setRefreshing(false);
    }
}
