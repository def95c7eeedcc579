/*
 * Holds the views of the add-title row without binding any data to them. Three views come from id
 * lookups, and the MyTitleAddItem variable is only stored. invalidateAll sets bit 0x2 and requests
 * a rebind, and executeBindings merely clears the flags, which is what makes hasPendingBindings
 * return false afterwards.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mytitle.MyTitleAddItem;

public class ViewMyTitleAddItemBindingImpl extends ViewMyTitleAddItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1, 2 and 3 are filled by view id; the superclass receives them as a FrameLayout, a
        // ConstraintLayout and a text view, in slot order 3, 1, 2.
        sViewsWithIds.put(2131362784, 1);
        sViewsWithIds.put(2131363480, 2);
        sViewsWithIds.put(2131362613, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyTitleAddItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, with slot 0 the root layout kept in this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyTitleAddItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 60 is the item id; any other id returns false.
        if (60 == variableId) {
            setItem((MyTitleAddItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without setting a dirty bit or requesting a rebind, so the views do not
     * change when it is set.
     */
    @Override
    public void setItem(@Nullable MyTitleAddItem Item) {
        this.mItem = Item;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
