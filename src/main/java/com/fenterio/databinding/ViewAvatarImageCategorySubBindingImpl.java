/*
 * Shows a category name string on a text view. An AvatarImageCategorySub item is also accepted,
 * but no view reads it. setName marks bit 0x2 and invalidateAll writes bit 0x4, and each then
 * requests a rebind. executeBindings clears the bits under the lock and sets the text when either
 * bit was pending. Because the root view is itself the text view, mapBindings needs only one slot.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import avatarcategory.AvatarImageCategorySub;
import textbinding.TextBindingAdapter;

public class ViewAvatarImageCategorySubBindingImpl extends ViewAvatarImageCategorySubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ViewAvatarImageCategorySubBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewAvatarImageCategorySubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single slot is the root view, cast to the text view that the base class holds as
        // textCategory.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        // All bits are set until invalidateAll overwrites them with 0x4 at the end of the
        // constructor.
        this.mDirtyFlags = -1L;

        // initialize
        this.textCategory.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 60 routes to setItem and id 69 to setName, and any other id returns false. A value of
        // the wrong type under either id fails the cast.
        if (60 == variableId) {
            this.setItem((AvatarImageCategorySub) variable);
        } else if (69 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AvatarImageCategorySub item) {
        // This only stores the reference: no flag is set and no rebind is queued, which matches
        // executeBindings never reading the item.
        this.mItem = item;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told about id 69, the id setVariable maps to setName, and the rebind that
        // will apply the text is then queued.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 has no variable behind it. It makes a full rebind fall inside mask 0x6 even
            // when no name was ever set, and in that case the text is set from null.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        String name;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        {
            // read name
            name = this.mName;
        }
        // The name is read on every pass but applied only if bit 0x2 or 0x4 was pending. For
        // example, after setName the flags are 0x2, and 0x2 & 0x6 = 0x2 is non-zero, so the new
        // name is set.
        if ((dirtyFlags & 0x6L) != 0L) {
            TextBindingAdapter.setText(this.textCategory, name);
        }
    }

    /* flag mapping
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
