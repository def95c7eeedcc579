/*
 * Abstract data-binding base holding a CommonRecyclerView and a SwipeRefreshLayout, with no
 * variables and no observed-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshableListBinding(androidx.databinding.DataBindingComponent component, View view, CommonRecyclerView commonRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, view, 0);
        this.recyclerView = commonRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
