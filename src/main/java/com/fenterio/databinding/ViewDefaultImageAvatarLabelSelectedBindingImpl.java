/*
 * Binds a single name string to the text view of a selected avatar label row. setName marks a
 * dirty bit and requests a rebind, and executeBindings copies the name into the text view. The
 * label item from setItem is stored but never read here, so changing it alone updates nothing.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import avatars.AvatarLabels;
import binding.TextBindingAdapter;

public class ViewDefaultImageAvatarLabelSelectedBindingImpl extends ViewDefaultImageAvatarLabelSelectedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Dirty bits: 0x2 name, 0x4 full rebind.
    private long mDirtyFlags = -1L;

    public ViewDefaultImageAvatarLabelSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the category text passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewDefaultImageAvatarLabelSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCategory.setTag(null);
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
            // Id 60 routes to setItem and 69 to setName; any other id returns false.
            if (60 == variableId) {
                setItem((AvatarLabels.AvatarLabelItem) variable);
            }
            else if (69 == variableId) {
                setName((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(AvatarLabels.AvatarLabelItem Item) {
        // Sets no dirty bit and requests no rebind, unlike setName.
        this.mItem = Item;
    }

    @Override
    public void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners under id 69, the same id that setVariable maps to setName.
        notifyPropertyChanged(69);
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
        // Taking and zeroing the bits under the lock keeps a setName made during the pass from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        // 0x6 is the name bit plus full rebind; for example, the first pass after construction
        // sees 0x4 and writes the name, which is null if none was set.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.textCategory, name);
        }
    }
    private final ConstraintLayout mboundView0;
}
