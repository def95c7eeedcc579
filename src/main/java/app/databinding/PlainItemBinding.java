/*
 * Concrete binding with no variables and no observed fields: invalidateAll sets dirty bit 1 and
 * requests a rebind, hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

public final class PlainItemBinding extends PlaceholderBinding {
    public long dirtyFlags;

    public PlainItemBinding(Object bindingComponent, View view, int localFieldCount) {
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
        // No variable id is recognised, so every call returns false and stores nothing.
        return false;
    }
}
