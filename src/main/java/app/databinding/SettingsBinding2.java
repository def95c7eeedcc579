package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A static layout: executeBindings just clears the flags, and onFieldChange ignores every field change.
 */
public final class SettingsBinding2 extends ScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Eight keys map to slots 1 through 8, built once when the class loads.
        viewIds.put(2131363080, 1);
        viewIds.put(2131363712, 2);
        viewIds.put(2131363545, 3);
        viewIds.put(2131362606, 4);
        viewIds.put(2131362589, 5);
        viewIds.put(2131363362, 6);
        viewIds.put(2131363340, 7);
        viewIds.put(2131362518, 8);
    }

    /**
     * All three arguments are passed straight to the base constructor.
     */
    public SettingsBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
