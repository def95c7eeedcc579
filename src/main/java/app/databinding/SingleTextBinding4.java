/*
 * Binds a string value to a second text view while resetting the inherited text view to null.
 * refresh sets bit 0x1, setValue bit 0x2 and invalidateAll bit 0x4; executeBindings clears the
 * first view on a refresh or full rebind, and writes the stored text to the second view on a value
 * change or full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SingleTextBinding4
        extends TextValueBinding {
    public long dirtyFlags;

    public final AppCompatTextView textView6;

    public SingleTextBinding4(final DataBindingComponent component, final View root) {
        // mapBindings fills a three-slot array: slot 0 is the LinearLayoutCompat root, slot 1 the
        // value view, and slot 2 the view passed up as textView.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private SingleTextBinding4(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.textView6 = (AppCompatTextView) bindings[1];
        this.textView6.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void refresh() {
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // refresh changes no stored value; it only dirties bit 0x1 and notifies id 6, so the next
        // pass clears textView again.
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public final void setValue(final String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String text = this.text;
        final long textDirty = dirtyFlags & 0x6L;
        // Mask 0x5 means refresh or full rebind and mask 0x6 means value change or full rebind;
        // for example, setValue alone gives 0x2, which updates only textView6.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, null);
        }
        if (textDirty != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView6, text);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (88 == variableId) {
            setValue((String) variable);
            return true;
        }
        return false;
    }
}
