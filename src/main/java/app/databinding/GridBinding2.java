/*
 * Binds a layout with eight id-mapped views and no binding variables. invalidateAll() sets one
 * flag bit and schedules a pass, and executeBindings() clears that bit without touching any view,
 * so hasPendingBindings() is true only in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class GridBinding2 extends ScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Maps eight view ids to slots 1 to 8 of the binding's slot array.
        viewIds = new SparseIntArray();
        viewIds.put(2131363080, 1);
        viewIds.put(2131363712, 2);
        viewIds.put(2131363545, 3);
        viewIds.put(2131362606, 4);
        viewIds.put(2131362589, 5);
        viewIds.put(2131363340, 6);
        viewIds.put(2131362518, 7);
        viewIds.put(2131363036, 8);
    }

    /**
     * localFieldCount is passed straight through. onFieldChange() ignores every local field, so nothing marks
     * this binding dirty.
     */
    public GridBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With no field changes ever recorded, the flags are non-zero only after
            // invalidateAll().
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a pass is pending.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored and false is returned, so no change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because nothing here can be bound.
        return false;
    }
}
