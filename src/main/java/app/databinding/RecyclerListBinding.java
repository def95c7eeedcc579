/*
 * Concrete binding for a recycler layout with two views found by id and no variables:
 * invalidateAll sets dirty bit 1 and requests a rebind, and executeBindings clears the bit without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class RecyclerListBinding extends RecyclerScreenBinding {
    /**
     * Maps two layout view ids to slots 1 and 2 of the mapped-views array; the table is static and
     * shared.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362889, 1);
        viewIds.put(2131363215, 2);
    }

    public RecyclerListBinding(View view, DataBindingComponent bindingComponent, CommonRecyclerView commonRecyclerView, TopupFragmentBinding topupFragmentBinding) {
        // The base constructor takes the root view before the component, unlike most bindings
        // here.
        super(view, bindingComponent, commonRecyclerView, topupFragmentBinding);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
