/*
 * Binds one edit field with no variables and no observed fields; its only binding sets the hint to
 * null. invalidateAll() sets bit 2 and requests a rebind. executeBindings() clears the bits under
 * the lock and applies the hint when bit 1 or bit 2 was pending.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class TextInputBinding2 extends EditTextBinding2 {

    public long dirtyFlags;

    public TextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             AppCompatEditText inputField,
                             boolean cart) {
        super(
                bindingComponent,
                root,
                inputField,
                cart);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Example: after invalidateAll() flag is 2, and 2 & 0x3 = 2, so the hint is set to null.
        if ((flag & 0x3L) != 0) {
            this.editText.setHint(null);
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
