/*
 * Binding for a static screen layout. The public constructor maps the root plus five id-mapped
 * views, passes zero local fields to the base, and marks the binding for its first pass.
 * executeBindings, invalidateAll and hasPendingBindings only track one pending flag. No variable
 * or observed field is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ListBinding2 extends ScreenBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362851, 1);
        viewIds.put(2131363551, 2);
        viewIds.put(2131362090, 3);
        viewIds.put(2131363278, 4);
        viewIds.put(2131363215, 5);
    }

    public ListBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and the five views from viewIds in slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // The views are mapped before the base constructor runs
    private ListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing on this screen is observed.
        super(bindingComponent, root, 0);
        // -1 sets every bit. invalidateAll below overwrites it with 1, which still keeps hasPendingBindings true. Slot 0 must
        // be a ConstraintLayout, or the cast throws.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found from it later.
        setRootTag(root);
        invalidateAll();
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
        // requestRebind schedules the pass that clears the flag in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
