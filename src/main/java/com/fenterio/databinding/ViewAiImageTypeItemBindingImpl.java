/*
 * Shows the tag text of one StoryTagSelectItem on a chip through TextBindingAdapter. Setting the
 * item ORs bit 0x1 into mDirtyFlags, and invalidateAll writes bit 0x2; each then asks for a
 * rebind. executeBindings takes and clears those bits under the instance lock and pushes the tag
 * to the chip when either bit is set. The constructor ends with invalidateAll, so the first pass
 * runs even before any item arrives and gives the chip null text.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import aiimage.AiImageTypeItems.StoryTagSelectItem;
import textbinding.TextBindingAdapter;

public class ViewAiImageTypeItemBindingImpl extends ViewAiImageTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ViewAiImageTypeItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: slot 0 holds the root
        // ConstraintLayout and slot 1 holds the chip, and the private constructor casts them by
        // those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewAiImageTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this layout observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (Chip) bindings[1]
        );
        // With all bits set, hasPendingBindings reports pending work until invalidateAll replaces
        // the value with 0x2 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.chipTopTag.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending item bit is dropped; executeBindings
            // tests mask 0x3, so bit 0x2 alone still rebinds the chip.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 60 belongs to this layout. Any other id returns false so the caller knows the
        // variable was not taken, and a wrong type under 60 fails the cast.
        if (60 == variableId) {
            setItem((StoryTagSelectItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable StoryTagSelectItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that id 60 changed, and a rebind is then queued rather
        // than run here, so the chip text changes only on the next executeBindings.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setItem that runs during binding sets
        // a fresh bit and gets another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final StoryTagSelectItem Item = mItem;
        String ItemTag = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. With a null item, ItemTag
        // stays null and the chip is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.tag
                ItemTag = Item.tag;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.chipTopTag, ItemTag);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
