/*
 * Bookkeeping-only binding for a layout around a CommonRecyclerView, which the constructor passes
 * on to RecyclerViewBinding2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * No observed fields here, so onFieldChange never marks anything dirty. Only invalidateAll schedules a pass,
 * and that pass just clears the flags.
 */
public final class RecyclerViewBinding3 extends RecyclerViewBinding2 {

    /**
     * Maps one view id to index 1 of the mapped view array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363215, 1);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Until the next executeBindings, hasPendingBindings reports true; the flag is only
            // ever compared against zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public RecyclerViewBinding3(final DataBindingComponent getRoot, final View view, final CommonRecyclerView view2) {
        super(getRoot, view, view2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
