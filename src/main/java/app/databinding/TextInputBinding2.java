package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding for a single edit text whose hint is cleared.
 */
public final class TextInputBinding2 extends EditTextBinding2 {

    public long dirtyFlags;

    public TextInputBinding2(androidx.databinding.d_2 bindingComponent,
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
    public final boolean E() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            // Bit 2 is the only bit set in this class. Each reset therefore clears the hint once
            // on the next pass.
            this.dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final void z() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x3 also accepts bit 1. The hint is set to null, not to an empty string.
        if ((flag & 0x3L) != 0) {
            this.editText.setHint(null);
        }

    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }


}
