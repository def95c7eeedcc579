/*
 * Binds a layout holding a CommonRecyclerView and an included TopupFragmentBinding without any
 * variables. The flags exist only so that invalidateAll can schedule a pass and hasPendingBindings
 * can report it. executeBindings just clears them, onFieldChange ignores every change and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class ListContainerBinding extends RecyclerWithToolbarBinding {

    /**
     * Two views are looked up by id and placed at indices 1 and 2 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362889, 1);
        sViewsWithIds.put(2131362751, 2);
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
            // 0x2 is the only bit this class uses; it is only ever compared against zero.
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

    public ListContainerBinding(final View view, final DataBindingComponent getRoot, final CommonRecyclerView view2, final TopupFragmentBinding view3) {
        super(view, getRoot, view2, view3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
