/*
 * Binds a list item type to a title text and an icon. Setting the view model marks it dirty and
 * schedules a rebind; executeBindings then writes the item's translation into the title as a
 * string resource name and its selected flag into the icon. Dirty state is a bit field guarded by
 * the instance lock: bit 0 marks a new view model and bit 1 a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.extension.TextViewExtensionsKt;
import app.item.ListItem;

public final class SelectableLabelBinding extends IconLabelBinding {
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings masks with 3, so this alone is enough
            // to refresh both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so field changes never ask for a rebind.
        return false;
    }

    @Override // app.databinding.IconLabelBinding
    public final void setViewModel(ListItem.Type typeItem) {
        this.viewModel = typeItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean selected;
        String translation;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItem.Type typeItem = this.viewModel;
        long changed = dirty & 3;
        // With a null model, the title gets a null resource name and the icon is deselected, so
        // stale content is not left behind.
        if (changed == 0 || typeItem == null) {
            selected = false;
            translation = null;
        } else {
            translation = typeItem.getTranslation();
            selected = typeItem.isSelected();
        }
        if (changed != 0) {
            TextViewExtensionsKt.setTextByResourceName(this.titleText, translation, null);
            this.iconImage.setSelected(selected);
        }
    }

    public SelectableLabelBinding(View root, AppCompatImageView iconImage, AppCompatTextView titleText, DataBindingComponent bindingComponent) {
        super(root, iconImage, titleText, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59, the same id setViewModel announces, is accepted; other ids return false so
        // the caller knows the variable went unused.
        if (variableId == 59) {
            setViewModel((ListItem.Type) variable);
        } else {
            return false;
        }
        return true;
    }
}
