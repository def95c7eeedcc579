/*
 * Binds a button-and-text layout whose views arrive already resolved through the constructor. It
 * sets the base class's secondary text to VISIBLE or GONE from a boolean resource. There are no
 * variables or observed fields, so only invalidateAll marks it dirty and the next executeBindings
 * applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class ButtonVisibilityBinding extends ButtonPairBinding2 {
    /**
     * Maps two view ids to slots 2 and 3; the constructor here takes its views directly instead of
     * mapping them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Has no initializer, and this class's constructor doesn't call invalidateAll, so it stays 0
     * (nothing pending) until a caller invalidates.
     */
    public long dirtyFlags;

    public ButtonVisibilityBinding(DataBindingComponent target, View root, MaterialButton button, AppCompatTextView textView) {
        super(target, root, button, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object target, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is the only flag invalidateAll sets, and the resource is read only when that bit
        // is present.
        long initialFlags = dirtyFlags & 1L;
        if (initialFlags != 0L) {
            boolean shown = this.secondaryText.getResources().getBoolean(2131034118);
            if (initialFlags != 0L) {
                dirtyFlags |= shown ? 4L : 2L;
            }
        }
        if ((dirtyFlags & 1L) != 0L) {
            // The text is only visible when the boolean resource is set.
            View text = this.secondaryText;
            // Hidden text is View.GONE, so it takes no layout space.
            text.setVisibility(text.getResources().getBoolean(2131034118) ? View.VISIBLE : View.GONE);
        }
    }

    static {
        viewIdMap.put(2131363467, 2);
        viewIdMap.put(2131363243, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
