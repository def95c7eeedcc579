/*
 * Forwards all binding work to one included feedback layout and binds no variables itself.
 * Invalidation, pending checks and the lifecycle owner are passed on to the include.
 * executeBindings only clears its own bits before running the include's bindings, so the bits
 * decide nothing here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps one included feedback layout. target must be a LayoutBinding, because every method casts
 * it. Bit 1 means field 0 of the include changed; bit 2 means a full rebind.
 */
public final class FeedbackContainerBinding extends ContainerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the content_feedback include inside view 1 at binding slot 2.
        sIncludes.setIncludes(1, new String[]{"content_feedback"}, new int[]{2}, new int[]{2131558566});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362850, 3);
    }

    public FeedbackContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ViewDataBinding target) {
        super(bindingComponent, root, target);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, because executeBindings always forwards to it.
        if (((LayoutBinding) this.target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((LayoutBinding) this.target).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LayoutBinding feedbackBinding = (LayoutBinding) observable;
        // Only field id 0 of the include marks bit 1; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Stores the owner here first, then hands it to the include so both observe with the same
        // owner.
        super.setLifecycleOwner(owner);
        ((LayoutBinding) this.target).setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(((LayoutBinding) this.target));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
