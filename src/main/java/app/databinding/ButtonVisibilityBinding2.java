/*
 * Shows or hides a caption text view from a boolean resource read at bind time. The binding has no
 * variables and observes no fields, so the only trigger is invalidateAll setting bit 1;
 * executeBindings then clears the flags and applies the visibility once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonVisibilityBinding2 extends ButtonBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ButtonVisibilityBinding2(DataBindingComponent bindingComponent, View root, MaterialButton actionButton, AppCompatTextView captionText)
    {
        super(bindingComponent, root, actionButton, captionText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The boolean is read through the caption view's own resources, so its value can vary
            // by configuration; true gives VISIBLE, and false gives GONE, which also removes the
            // view's space from the layout.
            boolean isEnabled = this.captionText.getResources().getBoolean(2131034118);
            if ((dirtyFlags & 1) != 0) {
                 dirtyFlags |= isEnabled ? 4 : 2;
            }
            this.captionText.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;

        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that carry ids but no binding expressions, mapped to binding indices 2 and 3.
        sViewsWithIds.put(2131363467, 2);
        sViewsWithIds.put(2131363243, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
