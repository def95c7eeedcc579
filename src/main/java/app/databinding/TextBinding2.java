package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.textadapter.TextBindingAdapter;

/**
 * Bit 1 marks new text and bit 2 a full rebind from G(). z() applies the text when either is set
 * (mask 3).
 */
public final class TextBinding2 extends TextBinding {
    public long mDirtyFlags;

    public TextBinding2(androidx.databinding.d_2 bindingComponent, View view, AppCompatTextView label) {
        super(bindingComponent, view, label);
    }

    @Override
    public final boolean E() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        L();
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        s(68);
        L();
    }

    @Override
    public final void z() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.text;
        // A null text is passed through to TextBindingAdapter.setText as null rather than skipped.
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(this.label, str);
        }
    }
}
