/*
 * Binds one BrowseAssetsLocal tile. The image loads from the item's Uri, the border, check icon
 * and shape overlay follow item.selected, and contentLayout follows item.overlayVisible. A
 * BrowseAssetsViewModel can also be set, but it is only stored and no view reads it. setItem sets
 * bit 0x2 and invalidateAll writes 0x4, and each then requests a rebind. executeBindings clears
 * both bits under the lock and, when either is present, applies all five updates. After
 * construction, no code here sets bit 0x1, so mask 0x6 covers every bit in use.
 */
package com.fenterio.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.RatioImageView;
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ImageBindingAdapter;
import bindingadapters.ViewBindingAdapters;
import browseassets.BrowseAssetsItem.BrowseAssetsLocal;
import browseassetsui.BrowseAssetsViewModel;

public class ViewBrowseAssetsLocalItemBindingImpl extends ViewBrowseAssetsLocalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    private long mDirtyFlags;

    public ViewBrowseAssetsLocalItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root FrameLayout, slot 5 is contentLayout,
        // and slots 1 to 4 go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBrowseAssetsLocalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (RatioImageView) bindings[1]
                , (ShapeableImageView) bindings[3]
        );
        // All bits stay set until invalidateAll at the end of the constructor writes 0x4.
        this.mDirtyFlags = -1L;
        this.border.setTag(null);
        this.check.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.shape.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This writes 0x4 outright, dropping a pending 0x2; 0x4 alone still passes the 0x6
            // test, so the item is rebound anyway.
            mDirtyFlags = 0x4L;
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
        // Id 107 goes to setVm and id 60 to setItem, and other ids return false. The cast fails if
        // the value has the wrong type.
        if (107 == variableId) {
            setVm((BrowseAssetsViewModel) variable);
        } else if (60 == variableId) {
            setItem((BrowseAssetsLocal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable BrowseAssetsViewModel Vm) {
        // This stores the view model only: no bit is set and no rebind is queued, which is
        // consistent with executeBindings never reading it.
        this.mVm = Vm;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsLocal Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item's bit here is 0x2, and executeBindings tests it with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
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
            // Reading and zeroing under one lock keeps a setItem made during binding from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrowseAssetsLocal Item = mItem;
        // These are the defaults for a null item: all visibility values false and a null Uri
        // handed to loadImage.
        boolean ItemIsSelected = false;
        boolean ItemSelected = false;
        Uri ItemUri = null;

        // For example, the flags 0x2 left by setItem give 0x2 & 0x6 = 0x2, so the item's fields
        // are read and applied.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Item != null) {
                // read item.overlayVisible
                ItemIsSelected = Item.overlayVisible;
                // read item.uri
                ItemUri = Item.uri;
                // read item.selected
                ItemSelected = Item.selected;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisible(this.border, ItemSelected);
            ViewBindingAdapters.setVisible(this.check, ItemSelected);
            ImageBindingAdapter.loadImage(this.image, ItemUri);
            // contentLayout follows overlayVisible, independent of selected, so it can show on an
            // unselected tile.
            ViewBindingAdapters.setVisible(this.contentLayout, ItemIsSelected);
            ViewBindingAdapters.setVisible(this.shape, ItemSelected);
        }
    }

    /* flag mapping
        flag 1 (0x2L): Item
        flag 2 (0x4L): null
    flag mapping end*/
}
