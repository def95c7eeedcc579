/*
 * Binds a refill product row from a TopupItems.ShampooProductItem: the title text, the cost number
 * and an optional promotion label built from the item's discount. setItem sets bit 0x1 and
 * requests a rebind. invalidateAll sets 0x2, which also applies a fixed text color to the cost
 * view and a fixed background to the cost layout, so those two are set only on a full refresh such
 * as the one in the constructor.
 */
package com.fenterio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.TextBindingAdapters;
import binding.ViewBindingAdapters;
import textbinding.TextBindingAdapter;
import topup.TopupItems;

public class ViewChatBotRefillShampooProductItemBindingImpl extends ChatBotRefillShampooProductItemBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views found by id take slots 5 and 6, which with the root at slot 0 gives the 7
        // slots passed to mapBindings.
        sViewsWithIds.put(2131362635, 5);
        sViewsWithIds.put(2131362426, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public ViewChatBotRefillShampooProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChatBotRefillShampooProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.cost.setTag(null);
        this.layoutCost.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.promotion.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also passes the 0x3 check, so a full refresh rewrites the three texts as
                // well as the fixed styling.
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
        // Only the item id is accepted; any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (60 == variableId) {
            setItem((TopupItems.ShampooProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TopupItems.ShampooProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a setItem call made during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        TopupItems.ShampooProductItem item = mItem;
        // holds the discount percent first, then the item's cost
        java.lang.Integer value = null;
        java.lang.String promotionText = null;
        java.lang.String itemTitle = null;

        // A null item skips this block, so the cost, promotion and title are all bound to null.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            java.lang.Float itemDiscount = item.discount;
            if (itemDiscount != null) {
                // The cast truncates toward zero: a discount of 0.25 gives 25 and the label "+
                // 25%". A null discount leaves value null, so no label is built.
                value = (int) (itemDiscount * 100);
            }
            promotionText = value != null ? "+ " + value + "%" : null;
            itemTitle = item.title;
            // This must come after the label line; moving it earlier would put the cost into the
            // promotion text.
            value = item.cost;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setIntValue(this.cost, value);
            TextBindingAdapter.setText(this.promotion, promotionText);
            TextBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These resources are fixed and applied only on a full refresh, since no variable
            // affects them.
            TextBindingAdapters.setTextColorRes(this.cost, 2131101015);
            ViewBindingAdapters.setBackgroundRes(this.layoutCost, 2131100089);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
