/*
 * Abstract binding pairing a recycler list and a tab layout with an included TopupFragmentBinding
 * held as emptyStateView, plus a FollowViewModel variable declared as mTabs with an abstract
 * setTabs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.follow.FollowViewModel;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.tabs.TabLayout;

public abstract class RecyclerTabsBinding extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;
    public final TopupFragmentBinding emptyStateView;
    public final TabLayout tabLayout;
    public FollowViewModel mTabs;

    public abstract void setTabs(FollowViewModel followViewModel);

    public RecyclerTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CommonRecyclerView recyclerView, TabLayout tabLayout, TopupFragmentBinding emptyStateView) {
        // One local field slot, enough for a subclass to observe a single observable value.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.emptyStateView = emptyStateView;
    }
}
