/*
 * Fills and clears the four @BindView fields of CommonAdListFragment from an inflated view. The
 * constructor looks up each id in the given view and fails if one is absent or has the wrong type;
 * unbind nulls all four fields once.
 */
package kr.co.cyvevia.sdk.offerwall.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.fenterio.R;

public class CommonAdListFragment_ViewBinding implements Unbinder {
    public CommonAdListFragment target;

    public CommonAdListFragment_ViewBinding(CommonAdListFragment target, View source) {
        this.target = target;

        // The quoted field name appears only in the failure message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvOfferwallAdItemList, "field 'recyclerView'", RecyclerView.class);
        target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
        target.swprlRefreshOfferwallAdList = Utils.findRequiredViewAsType(source, R.id.scrollViewRefreshOfferwallAdList, "field 'swprlRefreshOfferwallAdList'", SwipeRefreshLayout.class);
        target.fabBackToTop = Utils.findRequiredViewAsType(source, R.id.fabBackToTop, "field 'fabBackToTop'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        CommonAdListFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvErrorMessage = null;
        target.swprlRefreshOfferwallAdList = null;
        target.fabBackToTop = null;
    }
}
