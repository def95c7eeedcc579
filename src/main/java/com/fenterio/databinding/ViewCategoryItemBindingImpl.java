/*
 * Binds a category row whose root is itself the AppCompatTextView textCategory. setItem stores a
 * CategoryItem, sets bit 0x1 and requests a rebind. executeBindings clears the flags and, when
 * either bit is set, calls TextBindingAdapters.setText on textCategory with two null arguments.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import category.CategoryItem;
import view.TextBindingAdapters;

public class ViewCategoryItemBindingImpl extends ViewCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks invalidateAll. The all-ones start value is
     * replaced by 0x2 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCategoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, hence an array size of 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        // bindings[0] is the root itself, so this clears the root's layout tag.
        this.textCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so prior bits are discarded.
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
        // Only id 60 is handled. Every other id returns false.
        if (60 == variableId) {
            setItem((CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so this never reports a change.
        return false;
    }

    @Override
    public void setItem(@Nullable CategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a later setItem set its bit again and schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        CategoryItem item = mItem;
        // 0x3 matches either bit. For example, construction then setItem gives 0x2 | 0x1 = 0x3,
        // and one call updates the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.textCategory, null, null);
        }
    }
}
