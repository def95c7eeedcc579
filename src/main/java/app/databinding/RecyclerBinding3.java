/*
 * Binding for a layout holding one CommonRecyclerView, without bound variables. A full
 * invalidation sets bit 1 and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fenterio.common.component.widget.CommonRecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding3 extends RecyclerBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps the recycler view's resource id to binding slot 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363215, 1);
    }

    public long dirtyFlags;

    public RecyclerBinding3(DataBindingComponent bindingComponent, View root, CommonRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 only marks that a pass is pending; no view depends on it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
