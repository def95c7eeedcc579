package app.databinding;

import android.view.View;

/**
 * Holds no values of its own. onFieldChange never marks anything dirty, invalidateAll() leaves only bit 0x2 pending, and executeBindings
 * merely clears it.
 */
public final class EmptyStateBinding4 extends ScreenBindingBase {
    public long dirtyFlags;

    public EmptyStateBinding4(Object bindingComponent, View view, int localFieldCount) {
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
