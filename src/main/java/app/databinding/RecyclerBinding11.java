package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * This binding has no observed fields: onFieldChange always returns false, and executeBindings only clears the flags.
 */
public final class RecyclerBinding11 extends RecyclerBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // A single entry, mapped to slot 1.
        viewIds.put(2131363215, 1);
    }

    public RecyclerBinding11(DataBindingComponent bindingComponent, View root, CommonRecyclerView listLayout) {
        super(bindingComponent, root, listLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report pending work until the next executeBindings clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
