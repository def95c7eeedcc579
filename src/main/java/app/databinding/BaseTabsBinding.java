package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.follow.FollowViewModel;
import com.fenterio.common.component.widget.CommonRecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the binding for a follow list with tabs: the list, the tab layout and the included empty
 * view. The subclass ProfileTabsBinding maps the views and binds the variables.
 */
public abstract class BaseTabsBinding extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final TopupFragmentBinding emptyLayout;
    public FollowViewModel mTabs;

    public BaseTabsBinding(DataBindingComponent bindingComponent, View root, CommonRecyclerView recyclerView, TabLayout tabLayout, TopupFragmentBinding emptyLayout) {
        super(bindingComponent, root, 1);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.emptyLayout = emptyLayout;
    }

    public abstract void setViewModel(FollowViewModel tabs);
}
