/*
 * Binds the take-picture tile, whose only view is the root RatioImageView and which has no
 * expressions to evaluate. The binding only tracks the item variable and the dirty flags. setItem
 * stores the item without touching the flags. executeBindings just resets mDirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import browse.BrowseAssetsItem;
import com.fenterio.common.component.widget.RatioImageView;

public class ViewBrowseAssetsTakePictureItemBindingImpl extends ViewBrowseAssetsTakePictureItemBinding  {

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
    private final RatioImageView mboundView0;
    /**
     * Only bit 0x2, written by invalidateAll, is used here. hasPendingBindings reports true until
     * executeBindings zeroes the field.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBrowseAssetsTakePictureItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single view, the root, so mapBindings is asked for an array of size 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBrowseAssetsTakePictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RatioImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, wiping the all-ones start value.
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
        // variable id 60 = item
        boolean variableSet = true;
        // Only the item variable (id 60) is declared. Any other id returns false.
        if (60 == variableId) {
            setItem((BrowseAssetsItem.BrowseAssetsTakePictureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this reports no change for every call.
        return false;
    }

    @Override
    public void setItem(@Nullable BrowseAssetsItem.BrowseAssetsTakePictureItem Item) {
        // Sets no dirty bit and requests no rebind. Since no expression reads the item, a new item
        // leaves the views untouched.
        this.mItem = Item;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout
        synchronized(this) {
            // Taken under the same lock as invalidateAll, so a concurrent invalidation either
            // lands before this reset or sets its bit again afterwards.
            mDirtyFlags = 0;
        }
    }
}
