/*
 * Binds a title string to a label and a Boolean to an icon's selected state. Views are found by
 * mapBindings, each of the two setters sets its bit, notifies its property id and requests a
 * rebind, and executeBindings writes only the views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


/**
 * Bit 1 is enabled, bit 2 is title, and bit 4 is the full refresh from invalidateAll.
 */
public final class LabelStatusBinding extends TitleToggleBinding {
    public long dirtyFlags;

    public LabelStatusBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings finds 3 views through binding tags alone, since no id table is passed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private LabelStatusBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The base constructor takes the root first and the component last; index 2 is the icon
        // and index 1 the label.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], component);

        // This value is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.TitleToggleBinding
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // app.databinding.TitleToggleBinding
    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        String title = this.title;
        // Mask 5 is bit 1 plus the refresh bit 4, so the icon updates on an enabled change or a
        // full refresh. Example: setTitle alone leaves flags 2, which skips this branch and
        // matches mask 6 below.
        if ((flags & 5) != 0) {
            // enabled may be null and is passed on unchanged.
            app.extension.ViewExtKt.setSelectedIfPresent(this.iconView, enabled);
        }
        if ((flags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 takes the title and id 34 the enabled flag, matching the ids the setters notify; a
        // value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setTitle((String) variable);
            return true;
        }
        if (34 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }
}
