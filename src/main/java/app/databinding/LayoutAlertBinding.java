/*
 * Concrete binding with no variables of its own that wraps one included binding, reached through
 * the inherited target field as a BaseBinding3, and forwards pending checks, invalidation, the
 * lifecycle owner and binding execution to it. Its bits are 1 when the include reports a whole
 * change and 2 after invalidateAll. executeBindings clears both and flushes the include on every
 * pass, so its own flags only decide whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LayoutAlertBinding extends ContainerBinding {
    /**
     * Nine slots: the include nested in slot 1 takes slot 2, and the ids below fill slots 3 to 8.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_alert_my_titles"}, new int[]{2}, new int[]{2131558749});
        sViewIds = new SparseIntArray();
        sViewIds.put(2131361889, 3);
        sViewIds.put(2131363551, 4);
        sViewIds.put(2131362008, 5);
        sViewIds.put(2131363584, 6);
        sViewIds.put(2131361963, 7);
        sViewIds.put(2131363417, 8);
    }

    public LayoutAlertBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ViewDataBinding containerTitleBinding) {
        // The include is handed straight to the parent; mDirtyFlags starts at 0 and no invalidate
        // is requested here.
        super(bindingComponent, view, containerTitleBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when its own flags are nonzero or the include has work left.
        if (((BaseBinding3) this.target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 overwrites bit 1; invalidating the include as well makes both redraw on
            // the next pass.
            this.mDirtyFlags = 2;
        }
        ((BaseBinding3) this.target).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the include; only fieldId 0 sets bit 1, and returning true leads to a rebind
        // that flushes the include.
        if (localFieldId != 0) {
            return false;
        }
        BaseBinding3 titleBinding = (BaseBinding3) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the include's lifecycle-aware observers on the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        ((BaseBinding3) this.target).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(((BaseBinding3) this.target));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
