/*
 * Concrete binding for a frame layout whose only reference is a title text view found by id. The
 * constructor maps the views, clears the root's mapping tag, tags the root with this binding and
 * invalidates; after that, hasPendingBindings stays true only until the first executeBindings
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Has no variables, and executeBindings() only clears the flags, so a rebind from invalidateAll() changes no view.
 */
public final class FrameBinding extends TitleBinding3 {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The view with this id fills slot 1, which the constructor casts to the title view; the
        // array has two slots, root and title.
        sViewIds.put(2131362937, 1);
    }

    public FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, sViewIds));
    }

    private FrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (AppCompatTextView) objects[1]);

        // -1 marks everything dirty until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) objects[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected.
        return false;
    }
}
