/*
 * Shows or hides a row's container and icon according to ClearRoom.isEditable(). setDataModel
 * records the item, sets bit 1 and requests a rebind. When bit 1 or the full-rebind bit 2 is set,
 * executeBindings applies the same visibility to both views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

public final class ToggleRowBinding extends ListItemBinding5 {

    /**
     * This stays -1 until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1;

    public ToggleRowBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the container and 2 the icon.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[2]);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDataModel(ClearRoom clearRoomItem) {
        this.dataModel = clearRoomItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 59 is the id that setVariable routes to this setter.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClearRoom clearRoomItem = this.dataModel;
        boolean editable = false;
        // A null dataModel leaves editable false, so both the container and the icon are hidden.
        if ((dirtyFlags & 3) != 0 && clearRoomItem != null) {
            editable = clearRoomItem.isEditable();
        }
        if ((dirtyFlags & 3) != 0) {
            app.extension.ViewExtKt.setVisible(this.container, editable);
            app.extension.ViewExtKt.setVisible(this.icon, editable);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            setDataModel((ClearRoom) variable);
        } else {
            return false;
        }
        return true;
    }
}
