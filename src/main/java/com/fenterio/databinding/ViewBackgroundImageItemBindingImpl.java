/*
 * Binds the tile for one TakePictureItem.BackgroundImage, driving a border, a check icon, a shape
 * overlay and an image through ViewBindingAdapters and ImageBindingAdapter. setItem marks bit 0x1
 * and invalidateAll writes bit 0x2, and each then requests a rebind. executeBindings takes and
 * clears the bits under the lock and, when either bit is present, updates all four views in one
 * pass. The constructor's closing invalidateAll guarantees that the first pass happens.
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
import com.google.android.material.imageview.ShapeableImageView;

import bindingadapters.ImageBindingAdapter;
import bindingadapters.ViewBindingAdapters;
import takepicture.TakePictureItem;

public class ViewBackgroundImageItemBindingImpl extends ViewBackgroundImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    public ViewBackgroundImageItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the root FrameLayout kept here, and slots 1 to 4
        // are cast and handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewBackgroundImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields means no field change ever needs handling, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (RatioImageView) bindings[1]
                , (ShapeableImageView) bindings[3]
        );
        // This starts with every bit set; invalidateAll at the end of the constructor replaces it
        // with 0x2.
        this.mDirtyFlags = -1L;
        this.border.setTag(null);
        this.check.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shape.setTag(null);
        // This marks the root as belonging to this binding so the binding can be looked up from
        // the view later.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is discarded; 0x2 alone still
            // passes the 0x3 test, so a full update still follows.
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
        // Only id 60 is accepted, and the value must be a TakePictureItem.BackgroundImage or the
        // cast throws; other ids report that nothing was set.
        if (60 == variableId) {
            setItem((TakePictureItem.BackgroundImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TakePictureItem.BackgroundImage Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // This queues a rebind, so the views change on the next executeBindings, not here.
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
            // Reading and zeroing under the same lock keeps a concurrent setItem's bit from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TakePictureItem.BackgroundImage Item = mItem;

        // Either bit triggers the full update of all four views; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.border, false);
            ViewBindingAdapters.setVisible(this.check, false);
            ImageBindingAdapter.loadImage(this.image, null);
            ViewBindingAdapters.setVisible(this.shape, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
