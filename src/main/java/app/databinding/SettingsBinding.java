/*
 * Binding for a settings screen with no variables or expressions: its eight view ids are mapped to
 * slots 1 to 8, and each rebind only clears the pending bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class SettingsBinding
        extends ScreenBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363080, 1);
        viewIdMap.put(2131363712, 2);
        viewIdMap.put(2131363545, 3);
        viewIdMap.put(2131362606, 4);
        viewIdMap.put(2131362589, 5);
        viewIdMap.put(2131363362, 6);
        viewIdMap.put(2131363340, 7);
        viewIdMap.put(2131362518, 8);
    }

    public long dirtyFlags;

    /**
     * The caller supplies the local field slot count; this class registers no observables itself.
     */
    public SettingsBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class sets, and only invalidateAll sets it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
        // Returns false for every id, so no variable can be set on this binding.
        return false;
    }
}
