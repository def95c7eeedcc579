/*
 * Binds a String label and a Number into two text views, with the number going through
 * setShortenedNumber. Each setter stores its value, sets its bit under the lock and requests a
 * rebind; executeBindings snapshots and clears the bits and updates only the views whose own bit,
 * or the full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.extension.TextViewExtensionsKt;

/**
 * Shows a label and a shortened number. Both come only from setters, so onFieldChange never reports a change.
 */
public final class TwoTextBinding3 extends StringNumberBinding {
    // Bits: 1 text, 2 number, 4 full rebind.
    public long dirtyFlags;
    public final AppCompatTextView numberText;
    public final AppCompatTextView labelText;

    public TwoTextBinding3(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings collects three views by tag, with no includes and no extra id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));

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
            // Bit 4 is in both read masks, so a full rebind refreshes both views.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String num) {
        this.text = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 60 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setNumber(Number pos) {
        this.number = pos;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.text;
        Number number = this.number;
        // Mask 5 means text or full rebind, and mask 6 means number or full rebind; setting only
        // the number gives flags of 2, so just the number view updates.
        long product2 = dirtyFlags & 5;

        if ((dirtyFlags & 6) != 0) {
            // Only the number is supplied; the four other arguments are passed as null.
            TextViewExtensionsKt.setShortenedNumber(this.numberText, number, null, null, null, null);
        }
        if (product2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    private TwoTextBinding3(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);

        // All bits stay set until invalidateAll() below replaces them with 4.
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Slot 0 is the root LinearLayoutCompat; slots 1 and 2 are the number and label views.
        this.numberText = (AppCompatTextView) bindings[1];
        this.numberText.setTag(null);
        this.labelText = (AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (60 == variableId) {
            setText((String) variable);
            return true;
        }
        if (70 == variableId) {
            setNumber((Number) variable);
            return true;
        }
        return false;
    }
}
