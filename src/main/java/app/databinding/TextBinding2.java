/*
 * Concrete binding that puts one String variable into the inherited label text view: setText
 * stores the string and requests a rebind, and executeBindings writes the stored text through the
 * text view adapter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


/**
 * Bit 1 marks new text and bit 2 a full rebind from invalidateAll(). executeBindings() applies the text when either is set
 * (mask 3).
 */
public final class TextBinding2 extends TextBinding {
    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0 and no rebind is requested, so the label keeps its inflated text
     * until setText or invalidateAll.
     */
    public TextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView label) {
        super(bindingComponent, view, label);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observables are registered, so field changes are ignored.
        return false;
    }

    @Override
    public final void setText(String text) {
        // Null is stored as is and passed to the adapter on the next pass.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String text = this.text;
        // Example: invalidateAll gives flags 2, and 2 & 3 = 2, so the current text, possibly null,
        // is written even if setText was never called.
        if ((flags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 68 is accepted; any other id returns false.
        if (68 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }
}
