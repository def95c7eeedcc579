package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * A static layout: no variables, z only clears the flags, and J ignores every change.
 */
public final class GridBinding extends ScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Seven keys map to slots 1 through 7, built once at class load.
        sparseIntArray.put(2131362090, 1);
        sparseIntArray.put(2131363551, 2);
        sparseIntArray.put(2131363568, 3);
        sparseIntArray.put(2131363466, 4);
        sparseIntArray.put(2131363467, 5);
        sparseIntArray.put(2131363468, 6);
        sparseIntArray.put(2131363469, 7);
    }

    /**
     * All three arguments pass unchanged to the base constructor.
     */
    public GridBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void z() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int branch, Object object) {
        return false;
    }
}
