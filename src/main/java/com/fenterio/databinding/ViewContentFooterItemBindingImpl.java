/*
 * Binds a DialogueFooterItem to a layout whose only mapped view is its root, so no item value
 * reaches any view. setItem just stores the reference. executeBindings only resets the dirty bits
 * that the constructor's invalidateAll set, which makes hasPendingBindings return false
 * afterwards.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewContentFooterItemBindingImpl extends DialogueFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View rootView;
    private long mDirtyFlags = -1L;

    public ViewContentFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of one maps just the root view, kept at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewContentFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (View) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes hasPendingBindings report true until executeBindings next runs.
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
        // Only id 60 is accepted. A non-null value of another type fails the cast.
        if (60 == variableId) {
            setItem((adapter.ChatItems.DialogueFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable adapter.ChatItems.DialogueFooterItem Item) {
        // Only the field changes here: no dirty bit is set, no rebind is scheduled and no listener
        // is notified.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only the pending state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
