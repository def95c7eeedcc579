/*
 * Concrete binding for a layout with no variables and no observed fields, so its update cycle is
 * only flag bookkeeping: invalidateAll sets dirty bit 1 and requests a rebind, and executeBindings
 * clears it without writing any view.
 */
package app.databinding;

import android.view.View;

public final class EmptyStateBinding extends ScreenBindingBase {
    public long dirtyFlags;

    public EmptyStateBinding(Object bindingComponent, View view, int localFieldCount) {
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
        // Returns false for every id, so setting any variable on this binding has no effect.
        return false;
    }
}
