/*
 * Binds one AI-image tile: the item's image URL is loaded into the image view, and its favourite
 * flag sets the selected state of the favourite icon. A MyAiImageViewModel and a MyAiImageItem can
 * both be supplied, but only the item sets a dirty bit (0x2) and requests a rebind. setVm just
 * stores the model, and no binding here reads it. invalidateAll sets 0x4, and executeBindings
 * refreshes both views when either bit falls in mask 0x6.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import aiimage.MyAiImageItem;
import aiimagelist.MyAiImageViewModel;
import bindingadapter.ImageViewBindings;

public class ViewMyAiImageItemBindingImpl extends ViewMyAiImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362604, 3);
        sViewsWithIds.put(2131363329, 4);
        sViewsWithIds.put(2131363331, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeableImageView imageView;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyAiImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root and 1 the image view, both held here, and 2 to 5 the views handed
        // to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMyAiImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.imageFavorite.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ShapeableImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 selects the view model and 60 the item; other ids return false.
        if (107 == variableId) {
            setVm((MyAiImageViewModel) variable);
        }
        else if (60 == variableId) {
            setItem((MyAiImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model only, with no dirty bit, no notifyPropertyChanged and no rebind request, so
     * setting it alone leaves the views as they are.
     */
    @Override
    public void setVm(@Nullable MyAiImageViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setItem(@Nullable MyAiImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setItem made during the bind is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        MyAiImageItem item = mItem;
        boolean itemFavorite = false;
        String itemImageUrl = null;

        // Example: setItem gives 0x2, and 0x2 & 0x6 is nonzero, so both views refresh; a null item
        // clears the selected state and passes a null URL.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.favorite
                    itemFavorite = item.isFavorite();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.imageFavorite.setSelected(itemFavorite);
                // Passes null as the placeholder, so only the URL is supplied for this image.
                ImageViewBindings.loadImage(this.imageView, itemImageUrl, null, null, false);
        }
    }
}
