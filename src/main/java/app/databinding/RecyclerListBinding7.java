/*
 * Binding with no variables for a layout holding a recycler view and a nested binding passed as
 * emptyView: setVariable refuses every id and onFieldChange never dirties it. invalidateAll sets
 * bit 1, so hasPendingBindings reports true until the next executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * executeBindings() only clears the flags, so this class writes no view.
 */
public final class RecyclerListBinding7 extends CommonRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two view ids are recorded at slots 1 and 2; the constructor here receives its views
        // directly rather than mapping them.
        sViewsWithIds.put(2131362889, 1);
        sViewsWithIds.put(2131363215, 2);
    }

    public RecyclerListBinding7(View root, DataBindingComponent component, CommonRecyclerView recyclerView, TopupFragmentBinding emptyView) {
        super(root, component, recyclerView, emptyView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
