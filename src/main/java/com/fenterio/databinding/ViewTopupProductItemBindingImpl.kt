/*
 * Binds one TopupItems.ProductItem into a product row showing amount, coin image, cost, a
 * promotion line and a unit label. setItem and invalidateAll mark bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits under the lock and updates the
 * views. Item views are refreshed on either bit, while the unit label is written only on a full
 * rebind because its text does not read the item.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import topup.TopupItems
import view.ImageResBindingAdapter
import view.TextBindingAdapters
import view.ViewBindingAdapters

class ViewTopupProductItemBindingImpl : ViewTopupProductItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * With no id table, mapBindings fills all six slots without looking anything up by id.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }

    // views
    private val mboundView0: ConstraintLayout

    // bit 0: item changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects six views, and the private constructor casts each slot to its widget
     * type, so a mismatched layout fails here with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<Any?>) : super(bindingComponent, root, 0,
            bindings[2] as AppCompatTextView,
            bindings[1] as AppCompatImageView,
            bindings[5] as AppCompatTextView,
            bindings[4] as AppCompatTextView,
            bindings[3] as AppCompatTextView)  {
        amount.tag = null
        coin.tag = null
        cost.tag = null
        this.mboundView0 = (bindings[0] as ConstraintLayout).apply {
            tag = null
        }
        promotionAmount.tag = null
        unit.tag = null
        setRootTag(root)
        // Only the full-rebind bit is set, so the first executeBindings also writes the unit
        // label.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returning false means changes inside the item are not observed; the row updates only
        // through setItem or invalidateAll.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // Id 60 matches the id setItem passes to notifyPropertyChanged. Other ids return
            // false, and a non-null value of another type throws ClassCastException.
            60 -> {
                setItem(variable as TopupItems.ProductItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.ProductItem?) {
        this.mItem = item
        synchronized(this) {
            // Only bit 0 is added, so a pass triggered by this call skips the unit label unless
            // bit 1 is still pending.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var itemAmount = 0
        var promotion = 0
        var showPromotion = false
        var coinRes = 0
        var costText: String? = null
        var dirtyFlags: Long = 0
        // The flags are snapshotted and cleared under one lock, so a setItem during binding raises
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = mItem
        val mostPurchaseItem1 = 0x3L and dirtyFlags

        // For a null item, amount and promotion stay 0, coinRes stays 0, costText stays null and
        // the promotion line ends up hidden.
        if (mostPurchaseItem1 != 0L && item != null) {
            promotion = item.promotion
            itemAmount = item.amount
            showPromotion = promotion > 0
            // The first image id is picked only when the whole amount equals a non-zero promotion.
            // Promotion 100 with amount 100 picks it; promotion 50 with amount 100, or promotion
            // 0, picks the second.
            coinRes = if (promotion != 0 && itemAmount == promotion) 2131231581 else 2131231500
            costText = item.cost
        }
        if (mostPurchaseItem1 != 0L) {
            TextBindingAdapters.setAmount(amount, itemAmount)
            ImageResBindingAdapter.setImageResource(coin, coinRes)
            TextBindingAdapter.setText(cost, costText)
            var promotionText: String? = null
            // Negative promotions also get no text and stay hidden, since showPromotion likewise
            // needs promotion > 0.
            if (promotion > 0) {
                try {
                    // For promotion 30, the text is "+ ", then the formatted 30, a space and the
                    // resource string.
                    promotionText = "+ " + TextBindingAdapters.amountFormat.format(promotion) + " " + promotionAmount.resources.getString(2131953780)
                } catch (e: Exception) {
                    // the promotion text stays empty
                }
            }
            promotionAmount.setText(promotionText)
            ViewBindingAdapters.setVisible(promotionAmount, showPromotion)
        }
        // Bit 1 is set on construction and by invalidateAll, never by setItem. The plural text
        // always uses a fixed count of 2.
        if ((2L and dirtyFlags) != 0L) {
            TextBindingAdapters.setPluralText(unit, 2131820579, 2)
        }
    }
}
