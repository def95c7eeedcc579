/*
 * Concrete binding for a layout with one recycler view that keeps no bound state. Every variable
 * id is rejected, field change notices are ignored, and a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Same shape as CommonRecyclerBinding on a different base: it binds no variables, and executeBindings only
 * clears the dirty flags.
 */
public final class CommonRecyclerAltBinding extends SecondaryRecyclerBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    public CommonRecyclerAltBinding(androidx.databinding.DataBindingComponent component, View root, CommonRecyclerView commonRecyclerView) {
        super(component, root, commonRecyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Maps one view id to binding index 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363215, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
