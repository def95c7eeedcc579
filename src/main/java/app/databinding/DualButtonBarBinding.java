/*
 * Declares a two-button bar whose start and end buttons are passed in by the caller and whose
 * binding cycle has nothing to compute. invalidateAll() and hasPendingBindings only move a single
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Two-button bar with no observed values. onFieldChange always returns false and executeBindings only clears the bit that
 * invalidateAll() set, so this class never writes a view.
 */
public final class DualButtonBarBinding extends ButtonPairBinding {
    /**
     * Maps two view ids to binding slots 1 and 2 so that mapBindings can find the buttons by id.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(2131362536, 1);
        sViewIds.put(2131362426, 2);
    }

    public DualButtonBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, MaterialButton buttonStart, MaterialButton buttonEnd) {
        super(bindingComponent, view, buttonStart, buttonEnd);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit is the entire pass. hasPendingBindings then returns false until the
        // next invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
