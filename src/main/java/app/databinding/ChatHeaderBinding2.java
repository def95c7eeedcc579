/*
 * A binding with three id-mapped views and no variables or observed fields, which only tracks
 * whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ChatHeaderBinding2 extends BaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363551, 1);
        VIEW_IDS.put(2131361891, 2);
        VIEW_IDS.put(2131363215, 3);
    }

    public ChatHeaderBinding2(final Object bindingComponent, final View view, final int localFieldCount) {
       super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding dirty; executeBindings clears it without touching any
            // view.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is registered here, so every change notification is declined and causes no
        // rebind.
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
        return false;
    }
}
