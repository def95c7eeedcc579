/*
 * Binds one original-asset tile. The BrowseAssetsOriginalItem's image path is loaded into the
 * inner ShapeableImageView, and its selected flag decides which of border, check and shape are
 * shown. setItem stores the item, sets a dirty bit and requests a rebind. executeBindings later
 * takes a copy of mDirtyFlags under the object lock, clears the field and pushes values to the
 * views. The constructor ends with invalidateAll, so a first pass runs even before any item is
 * set. The vm variable is accepted and stored but never read here.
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

import browse.BrowseAssetsItem;
import viewmodel.BrowseAssetsViewModel;
import com.fenterio.common.model.Image;
import com.google.android.material.imageview.ShapeableImageView;
import view.ImageBindingAdapter;
import view.ViewBindingAdapters;

public class ViewBrowseAssetsOriginalItemBindingImpl extends ViewBrowseAssetsOriginalItemBinding  {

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
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    /**
     * Bit 0x2 marks a new item and bit 0x4 marks a full invalidation. The all-ones start value is
     * overwritten with 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBrowseAssetsOriginalItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 5 views indexed by binding
        // position, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBrowseAssetsOriginalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views, once each view has
        // been captured.
        this.border.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shape.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x4 alone still passes the
                // 0x6 mask in executeBindings.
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
        // variable ids: 107 = vm, 60 = item
        boolean variableSet = true;
        // Any id other than 107 or 60 returns false, telling the caller this layout has no such
        // variable.
        if (107 == variableId) {
            setVm((BrowseAssetsViewModel) variable);
        }
        else if (60 == variableId) {
            setItem((BrowseAssetsItem.BrowseAssetsOriginalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BrowseAssetsViewModel Vm) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were passed to the super constructor, so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsItem.BrowseAssetsOriginalItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending 0x4, so a full invalidation is not narrowed to an item-only
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear share the lock the setters use. A setItem arriving after this point
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        boolean itemIsNotSelected = false;
        java.lang.String localPath = null;
        Image itemImage = null;
        BrowseAssetsItem.BrowseAssetsOriginalItem item = mItem;

        // 0x6 is the item bit 0x2 plus the invalidate bit 0x4. After construction and one setItem
        // the flags are 0x4 | 0x2 = 0x6, and a single pass binds everything.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item leaves selected false and the path null. The tile then shows border,
                // hides check and shape, and loadImage receives a null path.
                if (item != null) {
                    // read item.image
                    itemImage = item.image;
                    // read item.selected
                    itemIsSelected = item.selected;
                }

                if (itemImage != null) {
                    // read item.image.path
                    localPath = itemImage.getPath();
                }

                // read !item.selected
                itemIsNotSelected = !itemIsSelected;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // border always takes the opposite visibility of check and shape: selected true hides
            // border and shows the other two.
            ViewBindingAdapters.setVisible(this.border, itemIsNotSelected);
            ViewBindingAdapters.setVisible(this.check, itemIsSelected);
            ImageBindingAdapter.loadImage(this.mboundView1, localPath, null, null, false);
            ViewBindingAdapters.setVisible(this.shape, itemIsSelected);
        }
    }
}
