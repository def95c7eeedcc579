/*
 * Binding for a single edit text layout with no variables; any rebind clears the edit text's text
 * and hint through the standard text adapter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

public final class EditTextBinding extends EditTextBinding2 {
    
    public long dirtyFlags;

    public EditTextBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatEditText appCompatEditText, final boolean b) {
        // There is no mapBindings call here, so dirtyFlags starts at 0 until invalidateAll sets
        // bit 0x2.
        super(dataBindingComponent, view, appCompatEditText, b);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        // Mask 0x3 includes the invalidate bit 0x2, so every full rebind resets the text and the
        // hint to null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, null);
            this.editText.setHint(null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
