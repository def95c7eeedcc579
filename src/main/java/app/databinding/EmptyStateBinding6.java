/*
 * Provides a binding with no variables and no observed fields. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so hasPendingBindings reports true only between
 * those two calls.
 */
package app.databinding;

import android.view.View;

/**
 * Nothing is bound or observed here. onFieldChange always returns false, and executeBindings() only clears the flag that invalidateAll()
 * sets.
 */
public final class EmptyStateBinding6 extends BaseBinding3 {
    /**
     * Only 0 or 1 is ever stored here; any nonzero value counts as pending.
     */
    public long dirtyFlags;

    public EmptyStateBinding6(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so returning false tells the caller the variable was not
        // set.
        return false;
    }
}
