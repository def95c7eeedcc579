/*
 * Concrete binding for a layout with one view found by id and no variables: invalidateAll sets
 * dirty bit 1 and requests a rebind, and executeBindings only clears that bit, so the view is
 * never written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ProgressItemBinding extends ScreenBindingBase {
    /**
     * Maps one layout view id to slot 1 of the mapped-views array; the static table is shared by
     * all instances.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363215, 1);
    }

    public ProgressItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected with false, so this layout cannot take variables.
        return false;
    }
}
