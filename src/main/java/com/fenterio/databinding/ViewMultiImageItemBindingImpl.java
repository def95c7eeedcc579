/*
 * Binds one gallery tile: a main image loaded from the item's URL with the default placeholder,
 * plus a secondary image and a lock icon whose visibility follows the item. setItem stores the
 * GalleryItem, sets dirty bit 0x1 and requests a rebind. invalidateAll sets 0x2, and
 * executeBindings acts when either bit is present. A null item passes a null URL and hides both
 * the secondary image and the lock icon, because its type then never equals LOCK.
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

import bindingadapter.ImageViewBindings;
import bindingadapter.ViewBindings;
import gallery.multiimage.GalleryItem;
import imageload.ImageLoadDefaults;

public class ViewMultiImageItemBindingImpl extends ViewMultiImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShapeableImageView imageSecondary;
    @NonNull
    private final AppCompatImageView lockIcon;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMultiImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 the main image given to the superclass, 2 the secondary image
        // and 3 the lock icon, both held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMultiImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageSecondary = (ShapeableImageView) bindings[2];
        this.imageSecondary.setTag(null);
        this.lockIcon = (AppCompatImageView) bindings[3];
        this.lockIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 60 is the item id that setItem reports; any other id returns false.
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
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock so a concurrent setItem is kept for the next pass
            // rather than lost.
            mDirtyFlags = 0;
        }
        GalleryItem item = mItem;
        TriggerImages.Type itemType = null;
        boolean itemTypeEqualsLOCK = false;
        boolean itemSecondary = false;
        String galleryitemImageUrl = null;

        // Example: setItem gives 0x1 and invalidateAll 0x2; either ANDed with 0x3 is nonzero, so
        // the item fields are read and all three views updated.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.type
                    itemType = item.type;
                    // read item.secondary
                    itemSecondary = item.secondary;
                    // read galleryitem.imageUrl
                    galleryitemImageUrl = item.getImageUrl();
                }

                // lock icon is shown for locked images only
                itemTypeEqualsLOCK = itemType == TriggerImages.Type.LOCK;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Only the URL varies per tile; the placeholder comes from ImageLoadDefaults and
                // the null and false arguments are the same for every call.
                ImageViewBindings.loadImage(this.image, galleryitemImageUrl, ImageLoadDefaults.placeholder(), null, false);
                ViewBindings.setVisible(this.imageSecondary, itemSecondary);
                ViewBindings.setVisible(this.lockIcon, itemTypeEqualsLOCK);
        }
    }
}
