/*
 * Shows a tag chip whose text is the tag name with a leading hash. The public constructor maps the
 * layout's views first, and the private one passes the chip to the base and clears the binding
 * tags. invalidateAll and setItem each set a dirty bit and request a rebind. executeBindings
 * writes the chip's text only when one of those bits is set. No observable fields are watched, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

import app.chatbot.tags.TagItem;

public final class ChipBinding extends ChipBindingBase {
    public long dirtyFlags;

    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        // The layout is mapped into 2 slots, with no includes and no id map: slot 0 is the root
        // ConstraintLayout and slot 1 is the chip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The views are mapped before the base constructor runs
    private ChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in slot 1 that is not a Chip makes this cast throw.
        super(bindingComponent, root, (Chip) bindings[1]);
        // -1 marks everything dirty. invalidateAll then replaces it with 2, which still forces the first pass.
        this.dirtyFlags = -1;
        this.chip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TagItem.Tag tag2 = this.item;
        // 3 is bit 1 from setItem ORed with bit 2 from invalidateAll. Either one rewrites the
        // chip.
        long itemChanged = dirtyFlags2 & 3;
        String value = null;
        if (itemChanged != 0) {
            boolean hasTag = tag2 != null;
            if (hasTag) {
                // For example, a tag named "news" gives "#news". A null item leaves value null,
                // which clears the chip's text.
                value = "#" + tag2.getTagName();
            }
        }
        if (itemChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies inside mask 3, so the pass after invalidateAll rewrites the chip even before
            // any item is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public final void setItem(TagItem.Tag Item) {
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 59 is the id that setVariable accepts for this item.
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 59) {
            // A value that is not a TagItem.Tag makes this cast throw. Other ids return false.
            setItem((TagItem.Tag) variable);
        } else {
            return false;
        }
        return true;
    }
}
