/*
 * Concrete binding for a selectable row that maps two views by id and binds no variables. Its only
 * effect is to reset the selected state of the root layout passed to the base: invalidateAll sets
 * dirty bit 2, and the next executeBindings clears the selection.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public final class SelectableItemBinding extends ContainerBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Static table mapping two layout view ids to slots 1 and 2 of the mapped-views array.
        viewIds.put(2131362655, 1);
        viewIds.put(2131362983, 2);
    }

    public SelectableItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, constraintLayout);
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
            // Bit 2 falls inside the mask 3 that executeBindings tests, so each full invalidation
            // leads to a selection reset.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll the flags are 2, 2 & 3 = 2, so setSelected(false) runs
        // and any selection set on the root earlier is undone.
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setSelected(false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static SelectableItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
