/*
 * Provides a binding for a layout made of a ConstraintLayout and one text view, with no variables
 * bound. The constructor only hands both views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Observes nothing: onFieldChange is always false and executeBindings() only clears the single flag that invalidateAll() sets.
 * VIEWS_WITH_IDS maps one view id to slot 1.
 */
public final class TextLabelBinding extends SimpleTextBinding4 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Defaults to 0, and this constructor never calls invalidateAll, so hasPendingBindings stays
     * false until something does.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363503, 1);
    }

    public TextLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, constraintLayout, appCompatTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The scheduled pass only resets the flag, since executeBindings applies nothing.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call reports false.
        return false;
    }
}
