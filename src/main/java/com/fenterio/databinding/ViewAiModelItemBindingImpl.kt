/*
 * Binds one AiModelAdapter item to a model list row: icon, name, description, a radio selection
 * state, price views and three badges. setItem sets bit 1 and invalidateAll sets bit 2. Item
 * fields are rebound when either bit is set. Badge labels, text colors and background tints come
 * from the BadgeType constants and are only resolved and applied under bit 2. Nothing is observed,
 * so onFieldChange always returns false, and changes inside an item need another setItem.
 */
package com.fenterio.databinding

import aimodel.AiModelAdapter
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import com.fenterio.R
import com.fenterio.common.enums.BadgeType
import com.bumptech.glide.Glide
import glide.GlideRequestManager
import view.GlideIconTarget
import view.TextBindingAdapters
import view.ViewBindingAdapters
import java.text.NumberFormat

/**
 * The base class gets eleven views from slots 1 to 11. Slot 11 is the name container listed in
 * sViewsWithIds.
 */
class ViewAiModelItemBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ViewAiModelItemBinding(component, view, 0, bindings[9] as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[7] as AppCompatTextView?, bindings[10] as AppCompatTextView?, bindings[1] as AppCompatImageView?, bindings[2] as AppCompatTextView?, bindings[11] as ConstraintLayout?, bindings[4] as AppCompatTextView?, bindings[8] as AppCompatTextView?, bindings[6] as AppCompatImageView?, bindings[5] as AppCompatTextView?) {
    private val mboundView0: ConstraintLayout
    /**
     * -1 marks every bit dirty until init's invalidateAll sets it to 2.
     */
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    public override fun setItem(Item: AiModelAdapter.AiModelItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 60 is the variable id that setVariable routes to setItem.
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            60 -> {
                setItem(variable as AiModelAdapter.AiModelItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Taking and zeroing the flags in one locked step lets an update that arrives mid-bind
            // set new bits and schedule another pass.
            this.mDirtyFlags = 0
        }
        val item = mItem
        var recommendBackgroundColor = 0
        var betaBackgroundColor = 0
        var newBackgroundColor = 0
        var newNameColor = 0
        var newName: String? = null
        var recommendName: String? = null
        var recommendNameColor = 0
        var betaNameColor = 0
        var betaName: String? = null
        // Badge texts and colors only depend on the badge types, so they are set on full rebinds only
        if ((mDirtyFlags and 2L) != 0L) {
            val recommendType = BadgeType.RECOMMEND
            val recommendNameRes = recommendType.nameRes
            val betaType = BadgeType.BETA
            val betaNameRes = betaType.nameRes
            val recommendBackgroundColorRes = recommendType.backgroundColorRes
            val betaBackgroundColorRes = betaType.backgroundColorRes
            val betaNameColorRes = betaType.nameColorRes
            val recommendNameColorRes = recommendType.nameColorRes
            val newType = BadgeType.NEW
            val newBackgroundColorRes = newType.backgroundColorRes
            val newNameRes = newType.nameRes
            val newNameColorRes = newType.nameColorRes
            // Strings and colors are resolved through the root view's context, so they follow its
            // configuration at the time of the full rebind.
            recommendName = root.context.getString(recommendNameRes)
            betaName = root.context.getString(betaNameRes)
            recommendBackgroundColor = root.context.getColor(recommendBackgroundColorRes)
            betaBackgroundColor = root.context.getColor(betaBackgroundColorRes)
            betaNameColor = root.context.getColor(betaNameColorRes)
            recommendNameColor = root.context.getColor(recommendNameColorRes)
            newBackgroundColor = root.context.getColor(newBackgroundColorRes)
            newName = root.context.getString(newNameRes)
            newNameColor = root.context.getColor(newNameColorRes)
        }
        var itemDescription: String? = null
        var itemName: String? = null
        var itemIconUrl: String? = null
        var priceVisible = false
        var itemSelected = false
        var itemNew = false
        var itemBeta = false
        var itemRecommended = false
        var hasDiscount = false
        // Mask 3 means item data is re-read on both setItem and full rebinds.
        if ((mDirtyFlags and 3L) != 0L) {
            if (item != null) {
                itemNew = item.isNew
                itemBeta = item.isBeta
                // A discount counts only by being non-null, and its value is not read here.
                hasDiscount = item.discount != null
                itemDescription = item.description
                itemIconUrl = item.iconUrl
                itemRecommended = item.isRecommended
                itemSelected = item.isSelected
                itemName = item.name
            }
            // For example, with a discount, basePrice and discountPrice become visible and price
            // is hidden. Without one, or with a null item, only price is visible.
            priceVisible = !hasDiscount
        }
        if ((mDirtyFlags and 3L) != 0L) {
            val basePrice: TextView = this.basePrice
            val numberFormat: NumberFormat = TextBindingAdapters.numberFormat
            if (hasDiscount) {
                // 16 = Paint.STRIKE_THRU_TEXT_FLAG
                basePrice.paintFlags = basePrice.paintFlags or 16
            }
            ViewBindingAdapters.setVisible(this.basePrice, hasDiscount)
            ViewBindingAdapters.setVisible(this.betaBadge, itemBeta)
            TextBindingAdapter.setText(this.description, itemDescription)
            ViewBindingAdapters.setVisible(this.discountPrice, hasDiscount)
            // The icon is loaded from itemIconUrl through the Glide request manager into the icon
            // view with a GlideIconTarget. A null item passes a null URL.
            val icon: AppCompatImageView = this.icon
            (Glide.with(icon.context) as GlideRequestManager).load(itemIconUrl).N(GlideIconTarget(icon)).into(icon)
            TextBindingAdapter.setText(this.name, itemName)
            ViewBindingAdapters.setVisible(this.newBadge, itemNew)
            ViewBindingAdapters.setVisible(this.price, priceVisible)
            // The radio is an image view, so selection reaches it as its selected drawable state.
            this.radio.isSelected = itemSelected
            ViewBindingAdapters.setVisible(this.recommendBadge, itemRecommended)
        }
        if ((mDirtyFlags and 2L) != 0L) {
            // Background tints are only set on SDK 21 and up. The labels and text colors below are
            // set on every level.
            if (getBuildSdkInt() >= 21) {
                betaBadge.setBackgroundTintList(ColorStateList.valueOf(betaBackgroundColor))
                newBadge.setBackgroundTintList(ColorStateList.valueOf(newBackgroundColor))
                recommendBadge.setBackgroundTintList(ColorStateList.valueOf(recommendBackgroundColor))
            }
            TextBindingAdapter.setText(betaBadge, betaName)
            betaBadge.setTextColor(betaNameColor)
            TextBindingAdapter.setText(newBadge, newName)
            newBadge.setTextColor(newNameColor)
            TextBindingAdapter.setText(recommendBadge, recommendName)
            recommendBadge.setTextColor(recommendNameColor)
        }
    }

    init {
        this.basePrice.tag = null
        this.betaBadge.tag = null
        this.description.tag = null
        this.discountPrice.tag = null
        this.icon.tag = null
        // Slot 0, the root layout, has no base-class field and is kept here.
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        this.name.tag = null
        this.newBadge.tag = null
        this.price.tag = null
        this.radio.tag = null
        this.recommendBadge.tag = null

        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // name_container has an id but no expressions. It takes slot 11 and goes to the base
            // class as a ConstraintLayout.
            put(R.id.name_container, 11)
        }
    }
}
