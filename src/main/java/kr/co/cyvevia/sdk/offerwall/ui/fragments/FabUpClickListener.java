/*
 * Scrolls a fragment's ad list back to the first item with animation when the up button is
 * clicked. It does nothing if the fragment has no recycler view.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;

public final class FabUpClickListener implements View.OnClickListener {
    public final CommonAdListFragment fragment;

    public FabUpClickListener(CommonAdListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Logger2.debug("fabUp button clicked.");
        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
