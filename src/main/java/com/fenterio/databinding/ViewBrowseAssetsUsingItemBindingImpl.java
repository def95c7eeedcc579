/*
 * Binds one in-use asset tile. The BrowseAssetsUsingItem's image path goes into the inner
 * ShapeableImageView, and its selected flag switches border against check and shape. setItem
 * records the item, ORs a dirty bit and requests a rebind. executeBindings, run later, reads and
 * zeroes mDirtyFlags under the object lock before updating the views. invalidateAll at the end of
 * construction guarantees an initial pass. The vm variable is stored by setVm but no binding reads
 * it.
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

public class ViewBrowseAssetsUsingItemBindingImpl extends ViewBrowseAssetsUsingItemBinding  {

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
     * Bit 0x2 stands for an item change and bit 0x4 for invalidateAll. The constructor's
     * invalidateAll call replaces the all-ones initial value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBrowseAssetsUsingItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root, the inner image and the three views handed to
        // the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewBrowseAssetsUsingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ShapeableImageView) bindings[3]
            );
        // Clears the tags mapBindings relied on to locate each bound view.
        this.border.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shape.setTag(null);
        setRootTag(root);
        // Placed last so every field read by the scheduled pass is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any earlier bits. 0x4 on its own still matches the 0x6
                // test in executeBindings.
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
        // Unknown variable ids leave variableSet false, so the method reports that it did not
        // accept the value.
        if (107 == variableId) {
            setVm((BrowseAssetsViewModel) variable);
        }
        else if (60 == variableId) {
            setItem((BrowseAssetsItem.BrowseAssetsUsingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BrowseAssetsViewModel Vm) {
        // Stores the view model only: no dirty bit, no rebind.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor received zero observable fields, so nothing can change here.
        return false;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsItem.BrowseAssetsUsingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing preserves a pending 0x4 instead of overwriting it.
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
            // Reading and zeroing under one lock means a setItem racing with this pass re-marks
            // the flags and triggers another pass.
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        boolean itemIsNotSelected = false;
        java.lang.String localPath = null;
        Image itemImage = null;
        BrowseAssetsItem.BrowseAssetsUsingItem item = mItem;

        // Both bits count. Fresh construction (0x4) followed by setItem (0x2) gives 0x6, and one
        // pass then covers both.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no item, selected stays false and the path stays null, so border shows,
                // check and shape hide, and loadImage gets null.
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
            // Selected true hides border and shows check and shape; selected false does the
            // reverse.
            ViewBindingAdapters.setVisible(this.border, itemIsNotSelected);
            ViewBindingAdapters.setVisible(this.check, itemIsSelected);
            ImageBindingAdapter.loadImage(this.mboundView1, localPath, null, null, false);
            ViewBindingAdapters.setVisible(this.shape, itemIsSelected);
        }
    }
}
