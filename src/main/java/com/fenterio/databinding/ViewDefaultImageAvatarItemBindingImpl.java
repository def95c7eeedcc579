/*
 * Binds an AvatarItem to a tile that loads the avatar image and reflects its favourite flag.
 * setItem records a dirty bit and requests a rebind. executeBindings then reads the path and
 * favourite flag and applies them to the views. The view model given to setVm is only stored; it
 * sets no dirty bit, and executeBindings never reads it.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.ImageBindingAdapter;
import avatars.AvatarItem;
import defaultimages.DefaultImageAvatarCategoryViewModel;

public class ViewDefaultImageAvatarItemBindingImpl extends ViewDefaultImageAvatarItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three entries let mapBindings find the views for slots 3, 4 and 5 by lookup key;
        // the constructor passes those slots on without clearing any tag, while slots 0 to 2 are
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362604, 3);
        sViewsWithIds.put(2131363329, 4);
        sViewsWithIds.put(2131363331, 5);
    }
    private final ShapeableImageView mboundView1;
    // Dirty bits: 0x2 item, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ViewDefaultImageAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots, 0 to 5: slot 0 is the root, slot 1 the image this class loads itself, and
        // slots 2 to 5 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewDefaultImageAvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            );
        this.imageFavorite.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 107 and 60 are accepted; any other id returns false.
            if (107 == variableId) {
                setVm((DefaultImageAvatarCategoryViewModel) variable);
            }
            else if (60 == variableId) {
                setItem((AvatarItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(DefaultImageAvatarCategoryViewModel Vm) {
        // Stores the view model only, so a new one on its own schedules no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setItem(AvatarItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a bit set during the pass triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPath = null;
        boolean itemIsFavorite = false;
        AvatarItem item = mItem;

        // 0x6 is the item bit plus the full-rebind bit; a full rebind with no item sends a null
        // path and false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemPath = item.getPath();
                itemIsFavorite = item.isFavorite();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The favourite flag is applied as the view's selected state, not as its visibility.
            this.imageFavorite.setSelected(itemIsFavorite);
            ImageBindingAdapter.loadImage(this.mboundView1, itemPath, null, null, false);
        }
    }
    private final ConstraintLayout mboundView0;
}
