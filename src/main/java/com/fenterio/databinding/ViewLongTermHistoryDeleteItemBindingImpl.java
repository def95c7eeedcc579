/*
 * Binds one selectable row in the long-term history delete list from a nullable
 * LongTermHistoryDeleteItem. The selected flag drives the check view's selected state, and title
 * and content fill two text views. setItem sets bit 0x1 and invalidateAll sets 0x2;
 * executeBindings takes and clears that mask under the lock and writes the three views when either
 * bit is present.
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

import history.LongTermHistory.LongTermHistoryDeleteItem;

public class ViewLongTermHistoryDeleteItemBindingImpl extends ViewLongTermHistoryDeleteItemBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLongTermHistoryDeleteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four mapped slots: root 0, check 1, title 2, content 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewLongTermHistoryDeleteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the base constructor's parameters: check, then content from slot 3,
        // then title from slot 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.check.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The pending 0x2 makes the first pass clear both texts and deselect the check if no item
        // exists.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Rejects every id other than 60, the id notified by setItem.
        if (60 == variableId) {
            setItem((LongTermHistoryDeleteItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LongTermHistoryDeleteItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag updates share the lock used when executeBindings takes the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            // The mask is zeroed as it is copied, so an item set during binding is bound on the
            // next pass.
            mDirtyFlags = 0;
        }
        LongTermHistoryDeleteItem item = mItem;
        boolean itemSelected = false;
        String itemContent = null;
        String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, selected stays false and both strings stay null.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.selected;
                    // read item.title
                    itemTitle = item.title;
                        // read item.content
                        itemContent = item.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the view's own selected state rather than an adapter, so the check's look comes
            // from its state-dependent resources.
            this.check.setSelected(itemSelected);
            binding.TextBindingAdapter.setText(this.content, itemContent);
            binding.TextBindingAdapter.setText(this.title, itemTitle);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 refreshes all three views on the next pass without needing a new item.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
