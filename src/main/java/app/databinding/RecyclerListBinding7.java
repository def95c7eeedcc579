package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.d_2;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * z() only clears the flags, so this class writes no view.
 */
public final class RecyclerListBinding7 extends CommonRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362889, 1);
        // Two view ids map to slots 1 and 2.
        sViewsWithIds.put(2131363215, 2);
    }

    /**
     * Root comes first here, then component.
     */
    public RecyclerListBinding7(View root, d_2 component, CommonRecyclerView recyclerView, ListEmptyView emptyView) {
        super(root, component, recyclerView, emptyView);
    }

    @Override
    public final void G() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
