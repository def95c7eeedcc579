package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Wraps one included feedback layout. target must be a FeedbackBinding, because every method casts
 * it. Bit 1 means field 0 of the include changed; bit 2 means a full rebind.
 */
public final class FeedbackContainerBinding extends ContainerBinding {
    public static final ViewDataBinding.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        ViewDataBinding.d_2 includes = new ViewDataBinding.d_2(4);
        sIncludes = includes;
        includes.a(1, new String[]{"content_feedback"}, new int[]{2}, new int[]{2131558566});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362850, 3);
    }

    public FeedbackContainerBinding(androidx.databinding.d_2 bindingComponent, View root, ViewDataBinding target) {
        super(bindingComponent, root, target);
    }

    @Override
    public boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding make this binding report pending as well.
        if (((FeedbackBinding) this.target).E()) {
            return true;
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((FeedbackBinding) this.target).G();
        L();
    }

    @Override
    public boolean J(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        FeedbackBinding feedbackBinding = (FeedbackBinding) observable;
        // Only field 0 of the include marks this binding dirty. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void O(androidx.lifecycle.t_2 owner) {
        super.O(owner);
        ((FeedbackBinding) this.target).O(owner);
    }

    @Override
    public void z() {
        synchronized (this) {
            // This binding writes no views of its own. It clears its flags and forwards the work
            // to the include.
            this.dirtyFlags = 0;
        }
        ((FeedbackBinding) this.target).A();
    }
}
