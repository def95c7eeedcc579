package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Two-button bar with no observed values. J always returns false and z only clears the bit that
 * G() set, so this class never writes a view.
 */
public final class DualButtonBarBinding extends ButtonPairBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIds.put(2131362536, 1);
        sViewIds.put(2131362426, 2);
    }

    public DualButtonBarBinding(androidx.databinding.d_2 bindingComponent, View view, MaterialButton buttonStart, MaterialButton buttonEnd) {
        super(bindingComponent, view, buttonStart, buttonEnd);
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
