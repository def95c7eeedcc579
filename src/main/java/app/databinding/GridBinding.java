/*
 * Binding for a layout with no variables. Seven view ids are paired with slots in a static map,
 * the constructor passes its arguments straight to the base, and the dirty flag only records that
 * a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A static layout: no variables, executeBindings only clears the flags, and onFieldChange ignores every change.
 */
public final class GridBinding extends ScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // The seven ids map to slots 1 to 7, and slot 0 is left for the root.
        viewIds = new SparseIntArray();
        viewIds.put(2131362090, 1);
        viewIds.put(2131363551, 2);
        viewIds.put(2131363568, 3);
        viewIds.put(2131363466, 4);
        viewIds.put(2131363467, 5);
        viewIds.put(2131363468, 6);
        viewIds.put(2131363469, 7);
    }

    public GridBinding(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the mapped bindings in this package, this constructor takes localFieldCount from
        // the caller instead of fixing it.
        super(bindingComponent, root, localFieldCount);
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
            // 1 keeps hasPendingBindings true until executeBindings sets the flags back to 0.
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
        // There are no variables, so every id is reported as not handled.
        return false;
    }
}
