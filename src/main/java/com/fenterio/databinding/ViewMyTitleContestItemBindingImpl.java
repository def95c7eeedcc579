/*
 * Holds the views of a contest entry row with no data bound to them. Six child views are found by
 * id into slots 1 to 6. Unlike the other rows, the root layout itself is passed to the superclass
 * from slot 0, so this class declares no view fields of its own. The MyTitleContestItem variable
 * is only stored, invalidateAll sets bit 0x2 and requests a rebind, and executeBindings simply
 * clears the flags.
 */
package com.fenterio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.model.MyTitleContestItem;
import com.google.android.material.card.MaterialCardView;

public class ViewMyTitleContestItemBindingImpl extends ViewMyTitleContestItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six view ids map to slots 1 to 6; with the root in slot 0 that makes up the seven slots
        // requested below.
        sViewsWithIds.put(2131362785, 1);
        sViewsWithIds.put(2131361967, 2);
        sViewsWithIds.put(2131362652, 3);
        sViewsWithIds.put(2131362369, 4);
        sViewsWithIds.put(2131362370, 5);
        sViewsWithIds.put(2131362059, 6);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewMyTitleContestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, all passed to the superclass in the order cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMyTitleContestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tag on parentLayout; the id-mapped children are not touched here.
        this.parentLayout.setTag(null);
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
            setItem((MyTitleContestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item without a dirty bit or rebind request, so setting it leaves the views
     * unchanged.
     */
    @Override
    public void setItem(@Nullable MyTitleContestItem Item) {
        this.mItem = Item;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags under the lock; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
