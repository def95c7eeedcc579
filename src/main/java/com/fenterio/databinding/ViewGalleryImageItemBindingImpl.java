/*
 * Shows one gallery tile from a nullable GalleryItem: its image URL goes to an image loader with
 * the gallery options, showEyeIcon toggles one icon, and a LOCK image type toggles another.
 * setItem marks bit 0x1 and invalidateAll bit 0x2. executeBindings swaps that mask to zero under
 * the lock and writes all three views when either bit was set.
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

import com.fenterio.core.model.common.TriggerImages;
import com.google.android.material.imageview.ShapeableImageView;

import gallery.GalleryImages.GalleryItem;

public class ViewGalleryImageItemBindingImpl extends ViewGalleryImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Mapped slot 2, whose visibility follows the item's showEyeIcon.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Mapped slot 3, shown only when the image type is LOCK.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ViewGalleryImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, the image at 1, and the two icons at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewGalleryImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // With bit 0x2 set, the first pass runs loadImage with a null URL and hides both icons if
        // no item has arrived.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 is the only accepted id and matches the id notified by setItem.
        if (60 == variableId) {
            setItem((GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable GalleryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Guarded by the same lock as the read in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            // The mask is cleared as it is read, so a concurrent setItem causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryItem item = mItem;
        TriggerImages.Type itemImageType = null;
        java.lang.String itemImageUrl = null;
        boolean itemShowEyeIcon = false;
        boolean itemImageTypeIsLock = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the URL null, showEyeIcon false and the type null.
                if (item != null) {
                    // read item.imageType
                    itemImageType = item.imageType;
                    // read item.showEyeIcon
                    itemShowEyeIcon = item.showEyeIcon;
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                }


                // Compared by identity against the enum constant, so a null type gives false and
                // the lock icon is hidden.
                itemImageTypeIsLock = itemImageType == TriggerImages.Type.LOCK;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Always called with the gallery options, a null fourth argument and false, whatever
            // the item.
            view.ImageBindingAdapter.loadImage(this.image, itemImageUrl, shampoo.ImageOptions.getGalleryOptions(), null, false);
            view.ViewBindingAdapters.setVisible(this.mboundView2, itemShowEyeIcon);
            // Example: an item with imageType LOCK and showEyeIcon false shows the lock icon and
            // hides the eye icon.
            view.ViewBindingAdapters.setVisible(this.mboundView3, itemImageTypeIsLock);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidation sets 0x2, which alone is enough to rewrite all three views.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
