/*
 * Renders one BrowseAssetsColor as a color tile. The image is tinted from the color's hex string,
 * the border, check icon and shape overlay follow the selected flag, and the separator follows the
 * color's isWhite result. setItem sets bit 0x1 and invalidateAll writes 0x2, and each then
 * requests a rebind. executeBindings clears the bits under the lock, derives the four values with
 * null guards, and applies all five view updates together. A null item leaves every flag false and
 * the hex null. A non-null item with a null color still shows the selection markers but passes a
 * null hex and hides the separator.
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
import browseassets.BrowseAssetsItem.BrowseAssetsColor;

public class ViewBrowseAssetsColorItemBindingImpl extends ViewBrowseAssetsColorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final View separator;
    private long mDirtyFlags;

    public ViewBrowseAssetsColorItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root FrameLayout, slot 2 is the separator,
        // and the other four slots go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBrowseAssetsColorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (RatioImageView) bindings[1]
                , (ShapeableImageView) bindings[4]
        );
        // Every bit is set until invalidateAll at the end of the constructor replaces the value
        // with 0x2.
        this.mDirtyFlags = -1L;
        this.border.setTag(null);
        this.check.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator = (View) bindings[2];
        this.separator.setTag(null);
        this.shape.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites a pending item bit, which is harmless because mask 0x3 in
        // executeBindings accepts 0x2 alone.
        synchronized (this) {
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
        // Only id 60 is handled, and its value must be a BrowseAssetsColor or the cast throws;
        // other ids return false.
        if (60 == variableId) {
            setItem((BrowseAssetsColor) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsColor Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that id 60 changed, and the views follow only when the queued rebind
        // runs.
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
        synchronized (this) {
            // The flags are taken and zeroed together so a setItem during binding leaves its bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrowseAssetsColor Item = mItem;
        // These are the defaults for the null cases: no hex, not white and not selected.
        String ItemColorHex = null;
        boolean ItemColorIsWhite = false;
        boolean ItemSelected = false;
        ColorHex ItemColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.color
                ItemColor = Item.color;
                // selected is read even when color is null, so the selection markers still follow
                // the item.
                ItemSelected = Item.selected;
            }
            // This is checked apart from Item, so an item whose color is null keeps the hex null
            // and isWhite false.
            if (ItemColor != null) {
                // read item.color.hex
                ItemColorHex = ItemColor.getHex();
                // read item.color.white
                ItemColorIsWhite = ItemColor.isWhite();
            }
        }
        // For example, a selected item with a white color makes border, check, shape and separator
        // visible and tints the image with its hex.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.border, ItemSelected);
            ViewBindingAdapters.setVisible(this.check, ItemSelected);
            ViewBindingAdapters.setColorHex(this.image, ItemColorHex);
            ViewBindingAdapters.setVisible(this.separator, ItemColorIsWhite);
            ViewBindingAdapters.setVisible(this.shape, ItemSelected);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
