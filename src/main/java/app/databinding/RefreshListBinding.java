/*
 * Wraps a recycler view inside a swipe refresh layout with no bound variables, so a binding pass
 * only clears the flag set by invalidateAll.
 */
package app.databinding;

import com.fenterio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RefreshListBinding extends RefreshableListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 2 is the only flag ever set, and only invalidateAll sets it.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public RefreshListBinding(DataBindingComponent component, View view, CommonRecyclerView commonRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(component, view, commonRecyclerView, swipeRefreshLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is all a pass does; afterwards
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The refresh layout is found by its id and placed at index 1.
        sViewsWithIds.put(R.id.refreshLayout, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
