/*
 * Shows the tag of a CharacterItem.MiniInfo as the text of a Chip inside a ConstraintLayout root.
 * setItem records the item, sets dirty bit 1 and requests a rebind. executeBindings consumes the
 * bits and rewrites the chip text when the item bit or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import app.chat.message.CharacterItem;

public final class ChipBinding4 extends ModelBinding {

    public final Chip mboundView1;
    /**
     * This starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public ChipBinding4(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills two slots: 0 is the root layout and 1 is the chip.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ChipBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (Chip) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        // invalidateAll queues the first full bind, so the chip text is set even if setItem is
        // never called.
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
    public final void setItem(CharacterItem.MiniInfo miniInfo) {
        this.item = miniInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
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
        CharacterItem.MiniInfo miniInfo = this.item;
        String miniInfoTag = null;
        // 3 is item bit 1 plus the full-rebind bit 2.
        if ((dirtyFlags & 3) != 0) {
            // A null item leaves the tag null, and setText is still called with it.
            if (miniInfo != null) {
                miniInfoTag = miniInfo.getTag();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, miniInfoTag);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 59 is the same id setItem passes to notifyPropertyChanged; any other id returns false.
        if (variableId == 59) {
            setItem((CharacterItem.MiniInfo) variable);
        } else {
            return false;
        }
        return true;
    }
}
