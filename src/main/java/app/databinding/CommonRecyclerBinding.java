/*
 * Concrete binding for a single recycler view layout with nothing bound to it. Field change
 * notices return false, setVariable turns down every id, and a rebind only zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Binds no variables. executeBindings only clears the flags, so the bit that invalidateAll sets is consumed without touching
 * the recycler view.
 */
public final class CommonRecyclerBinding extends RecyclerBinding10 {
    public static final SparseIntArray VIEW_IDS;
    /**
     * The constructor leaves this at 0 and calls no invalidateAll, so no rebind is pending until
     * invalidateAll stores 2.
     */
    public long dirtyFlags;

    public CommonRecyclerBinding(androidx.databinding.DataBindingComponent component, View root, CommonRecyclerView commonRecyclerView) {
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
        // Places one view id at binding index 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363215, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
