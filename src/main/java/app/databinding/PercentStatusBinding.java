/*
 * The views come from the caller, so dirtyFlags starts at 0 and nothing is written until setItem
 * or invalidateAll sets a bit. executeBindings takes the item once, derives the percent text, the
 * name and the price, and writes them; colors are applied only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.transaction.ui.ShopHistoryItem;
import app.extension.TextViewExtensionsKt;
import app.extension.ViewExtKt;

/**
 * Shows a refill product: its amount in subtitleView, its refill rate as a percent in titleView
 * and its name in actionView. Dirty bit 1 means the item changed. Bit 2 is the full refresh set by
 * invalidateAll.
 */
public final class PercentStatusBinding extends CensorshipEditItemBinding {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public PercentStatusBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView subtitleView, LinearLayoutCompat containerView, AppCompatTextView titleView, AppCompatTextView actionView) {
        super(component, root, subtitleView, containerView, titleView, actionView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 2. The mask 3
            // in executeBindings still treats bit 2 as an item change.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // app.databinding.CensorshipEditItemBinding
    public final void setItem(ShopHistoryItem.ChatRefillShampooProduct chatRefillShampooProduct) {
        this.item = chatRefillShampooProduct;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopHistoryItem.ChatRefillShampooProduct chatRefillShampooProduct = this.item;
        long itemChanged = flags & 3;
        // amount is used twice: first for the whole percent, then it is replaced by the effective
        // price that subtitleView shows.
        Integer amount = null;
        String productName;
        String rateText;
        if (itemChanged != 0 && chatRefillShampooProduct != null) {
            Float refillRate = chatRefillShampooProduct.getRefillRate();
            if (refillRate != null) {
                // Example: a rate of 0.25 gives 25 and the text "+ 25%"; the int cast drops any
                // fraction, so 0.129 gives 12. A null rate leaves amount null and the text null.
                amount = (int) (refillRate * 100);
            }
            rateText = amount != null ? "+ " + amount + "%" : null;
            productName = chatRefillShampooProduct.getProductName();
            // This overwrite comes after rateText is built, so the percent text is not affected.
            amount = chatRefillShampooProduct.getEffectivePrice();
        } else {
            rateText = null;
            productName = null;
        }
        // A null item with a set bit writes null to all three views.
        if (itemChanged != 0) {
            TextViewExtensionsKt.setFormattedInteger(this.subtitleView, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, productName);
        }
        // Only bit 2 paints the subtitle color and the container tint, so setItem alone, which
        // sets bit 1, does not apply them again.
        if ((flags & 2) != 0) {
            TextViewExtensionsKt.setColorRes(this.subtitleView, 2131101019);
            ViewExtKt.setBackgroundTint(this.containerView, 2131100091);
        }
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362655, 5);
        VIEW_IDS.put(2131362448, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 59 takes the item; a value of another type throws ClassCastException, and other ids
        // return false.
        if (variableId == 59) {
            setItem((ShopHistoryItem.ChatRefillShampooProduct) variable);
        } else {
            return false;
        }
        return true;
    }
}
