/*
 * Renders one TakePictureItem.BackgroundColor as a swatch tile. The image is tinted from the
 * item's hex string, a border, a check icon and a shape overlay follow the selected flag, and a
 * separator follows the color's isWhite test. Changes reach the views only through the dirty-flag
 * cycle: setItem or invalidateAll sets a bit and requests a rebind. executeBindings then clears
 * the bits under the lock and applies all five view updates together, so any pending bit leads to
 * the same full update.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.RatioImageView;
import com.fenterio.common.model.ColorHex;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ViewBindingAdapters;
import takepicture.TakePictureItem;

public class ViewBackgroundColorItemBindingImpl extends ViewBackgroundColorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View separator;
    private long mDirtyFlags;

    public ViewBackgroundColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root FrameLayout, slot 2 is the separator,
        // and the other four slots are passed to the base class constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBackgroundColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (RatioImageView) bindings[1]
                , (ShapeableImageView) bindings[4]
        );
        // With every bit set, work is pending until invalidateAll narrows the value to 0x2 at the
        // end of the constructor.
        this.mDirtyFlags = -1L;
        this.border.setTag(null);
        this.check.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[2];
        this.separator.setTag(null);
        this.shape.setTag(null);
        // This ties the root view to this binding so the binding can be found from the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This writes the invalidate bit outright, dropping a pending item bit; mask 0x3 in
            // executeBindings covers both, so no update is skipped.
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
        // Only id 60 is handled, and its value must be a TakePictureItem.BackgroundColor or the
        // cast throws. Other ids return false.
        if (60 == variableId) {
            setItem((TakePictureItem.BackgroundColor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TakePictureItem.BackgroundColor Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change to id 60 before the rebind is queued; the
        // views update only when executeBindings runs.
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
        // The flags are taken and reset together so that a setItem arriving during binding leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TakePictureItem.BackgroundColor Item = mItem;
        // A null item hides the markers; a null color also leaves the image plain and the separator
        // hidden. The separator shows only for a white color, whatever the selection.
        ColorHex ItemColor = Item != null ? Item.color : null;
        // This is false for a null item, so border, check and shape are all hidden.
        boolean ItemSelected = Item != null && Item.selected;
        // For example, a selected item whose color reports isWhite shows border, check, shape and
        // separator and tints the image with that color's hex. An unselected item with a non-white
        // color shows none of the four.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.border, ItemSelected);
            ViewBindingAdapters.setVisible(this.check, ItemSelected);
            // getHex is called only for a non-null color; otherwise setColorHex receives null.
            ViewBindingAdapters.setColorHex(this.image, ItemColor != null ? ItemColor.getHex() : null);
            ViewBindingAdapters.setVisible(this.separator, ItemColor != null && ItemColor.isWhite());
            ViewBindingAdapters.setVisible(this.shape, ItemSelected);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
