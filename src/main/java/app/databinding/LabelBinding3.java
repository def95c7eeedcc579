/*
 * Binding with no variables for a single label: the inherited target view is treated as an
 * AppCompatTextView, and its text is set to null whenever a full rebind runs.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;


public final class LabelBinding3
        extends ContainerBinding {
    /**
     * Bit 0x2, set by invalidateAll, is the only bit this class sets; setVariable accepts nothing,
     * so no other path here dirties it.
     */
    public long dirtyFlags;

    public LabelBinding3(final DataBindingComponent component, final View root, final View target) {
        super(component, root, target);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String empty0 = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            // The cast requires the target passed to the constructor to be an AppCompatTextView;
            // any other view type throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.target, empty0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
