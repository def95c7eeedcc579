/*
 * A binding with no variables and no observed fields that keeps a single dirty bit. invalidateAll
 * sets it and requests a rebind, executeBindings clears it without touching a view, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.view.View;

public final class FlagOnlyBinding extends EmptyBinding {
    /**
     * Read and written here only inside synchronized (this), so the check and the clear see a
     * consistent value.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public FlagOnlyBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
