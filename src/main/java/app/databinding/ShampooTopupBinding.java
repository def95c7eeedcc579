/*
 * Binding for a toolbar-and-list screen that binds no variables of its own and only forwards work
 * to its toolbar binding. Pending checks, invalidation and the lifecycle owner are all passed to
 * toolbar. executeBindings clears its own bits before running the toolbar's bindings. Bit 1 means
 * field 0 of toolbar changed, and bit 2 means a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public final class ShampooTopupBinding extends ToolbarListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the layout_topup_shampoo_product_footer include inside view 1 at binding slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"layout_topup_shampoo_product_footer"}, new int[]{2}, new int[]{2131558866});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363215, 3);
    }

    public ShampooTopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MultiViewBinding toolbar, CommonRecyclerView list) {
        super(bindingComponent, root, toolbar, list);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work counts as pending because executeBindings always forwards to it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 of the toolbar marks a change.
        MultiViewBinding multiViewBinding = (MultiViewBinding) observable;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The bits select nothing here; all writing is done by the toolbar binding.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
        return false;
    }
}
