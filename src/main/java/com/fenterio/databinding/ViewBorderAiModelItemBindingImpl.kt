/*
 * Binds an AI model entry into a card with an icon, a name, a description, prices, a radio
 * indicator and three badges. setItem stores the item, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2 for a full rebind. executeBindings takes the flags under the lock. On a
 * full rebind only, it resolves the badge texts and colors from BadgeType. On item or full rebind,
 * it applies the item's values to visibility, text, selection and the icon. The superclass gets
 * eleven of the mapped views, and this class keeps the root card itself.
 */
package com.fenterio.databinding

import V0.e_2
import aimodel.AiModelAdapter.AiModelItem2
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.IconLoadListener
import binding.TextBindingAdapters
import binding.ViewBindingAdapters
import com.fenterio.common.enums.BadgeType
import com.google.android.material.card.MaterialCardView

class ViewBorderAiModelItemBindingImpl private constructor(
    component: DataBindingComponent, view: View, bindings: Array<Any?>
) : ViewBorderAiModelItemBinding(
    component,
    view,
    0,
    bindings[9] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[11] as ConstraintLayout,
    bindings[4] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[6] as AppCompatImageView,
    bindings[5] as AppCompatTextView
) {

    /**
     * The root card is not among the views handed to the superclass. Its selected state follows
     * the item, alongside the radio.
     */
    private val mboundView0: MaterialCardView

    // Bit 0: item, bit 1: full rebind.
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills twelve slots. Slot 0 is the root card, slots 1 to 10 carry binding
     * expressions, and slot 11 is the id-only view registered in sViewsWithIds.
     */
    constructor(
        bindingComponent: DataBindingComponent, root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            12,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Clears the binding tags mapBindings used to locate each view. The slot-11 view is not
        // cleared because it was found by id.
        basePrice.setTag(null)
        betaBadge.setTag(null)
        description.setTag(null)
        discountPrice.setTag(null)
        icon.setTag(null)
        val materialCardView = bindings[0] as MaterialCardView
        mboundView0 = materialCardView
        mboundView0.setTag(null)
        name.setTag(null)
        newBadge.setTag(null)
        price.setTag(null)
        radio.setTag(null)
        recommendBadge.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind bit, which matches both mask 2 and mask 3 in
            // executeBindings.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: AiModelItem2?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 60, the item, is accepted. Every other id returns false.
        return if (60 == variableId) {
            setItem(value as AiModelItem2?)
            true
        } else {
            false
        }
    }

    public override fun executeBindings() {
        var stringRecommend: String? = null
        var stringBeta: String? = null
        var stringNew: String? = null
        var recommendBackground = 0
        var betaBackground = 0
        var newBackground = 0
        var recommendTextColor = 0
        var betaTextColor = 0
        var newTextColor = 0
        var j2 = 0L
        // Taking and clearing the flags together under the lock keeps a concurrent setItem from
        // being lost; its bit lands in the next pass.
        synchronized(this) {
            j2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val aiModelItem2 = mItem
        // Badge texts and colors only depend on the badge types, so they are resolved on a full rebind.
        if ((j2 and 2) != 0L) {
            val typeRecommendRes = BadgeType.RECOMMEND.nameRes
            val typeBetaRes = BadgeType.BETA.nameRes
            val recommendBackgroundRes = BadgeType.RECOMMEND.backgroundColorRes
            val betaBackgroundRes = BadgeType.BETA.backgroundColorRes
            val betaTextColorRes = BadgeType.BETA.nameColorRes
            val recommendTextColorRes = BadgeType.RECOMMEND.nameColorRes
            val newBackgroundRes = BadgeType.NEW.backgroundColorRes
            val typeNewRes = BadgeType.NEW.nameRes
            val newTextColorRes = BadgeType.NEW.nameColorRes
            // Strings and colors are looked up through the root view's context, so they follow
            // that context's configuration and theme.
            stringRecommend = getRoot().context.getString(typeRecommendRes)
            stringBeta = getRoot().context.getString(typeBetaRes)
            recommendBackground = getRoot().context.getColor(recommendBackgroundRes)
            betaBackground = getRoot().context.getColor(betaBackgroundRes)
            betaTextColor = getRoot().context.getColor(betaTextColorRes)
            recommendTextColor = getRoot().context.getColor(recommendTextColorRes)
            newBackground = getRoot().context.getColor(newBackgroundRes)
            stringNew = getRoot().context.getString(typeNewRes)
            newTextColor = getRoot().context.getColor(newTextColorRes)
        }
        var isNew = false
        var isBeta = false
        var hasDiscount = false
        var descriptionText: String? = null
        var iconUrl: String? = null
        var isRecommend = false
        var selected = false
        var nameText: String? = null
        var showPrice = false
        // Mask 3 means item or full rebind. With a null item, every boolean stays false and both
        // texts stay null, so showPrice becomes true and only the plain price is shown.
        if ((j2 and 3) != 0L) {
            if (aiModelItem2 != null) {
                isNew = aiModelItem2.isNew
                isBeta = aiModelItem2.isBeta
                // Any non-null discountPrice counts as a discount, whatever its value.
                hasDiscount = aiModelItem2.discountPrice != null
                descriptionText = aiModelItem2.description
                iconUrl = aiModelItem2.iconUrl
                isRecommend = aiModelItem2.isRecommend
                selected = aiModelItem2.isSelected
                nameText = aiModelItem2.name
            }
            // showPrice is the negation of hasDiscount, so exactly one of price and discountPrice
            // is visible. basePrice is shown together with discountPrice.
            showPrice = !hasDiscount
        }
        if ((j2 and 3) != 0L) {
            val priceFormat = TextBindingAdapters.numberFormat
            if (hasDiscount) {
                // ORs in the strike-through paint flag (Paint.STRIKE_THRU_TEXT_FLAG, 16) so the
                // base price is drawn crossed out when a discount exists.
                basePrice.paintFlags = basePrice.paintFlags or 16
            }
            ViewBindingAdapters.setVisible(basePrice, hasDiscount)
            ViewBindingAdapters.setVisible(betaBadge, isBeta)
            e_2.c(description, descriptionText)
            ViewBindingAdapters.setVisible(discountPrice, hasDiscount)
            (com.bumptech.glide.c_2.f(icon.context) as t2.s_2).m(iconUrl).N(IconLoadListener(icon)).L(icon)
            // The card and the radio take the same selected value, so the two always agree.
            mboundView0.isSelected = selected
            e_2.c(name, nameText)
            ViewBindingAdapters.setVisible(newBadge, isNew)
            ViewBindingAdapters.setVisible(price, showPrice)
            radio.isSelected = selected
            ViewBindingAdapters.setVisible(recommendBadge, isRecommend)
        }
        // Mask 2 alone: badge text and colors are applied only on a full rebind. A plain setItem
        // (flags 1) skips this block, since 1 and 2 is 0, and the earlier styling stays in place.
        if ((j2 and 2) != 0L) {
            // View.setBackgroundTintList exists only from API 21. Below that, the badges keep the
            // backgrounds from the layout and receive only the text and text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                betaBadge.backgroundTintList = ColorStateList.valueOf(betaBackground)
                newBadge.backgroundTintList = ColorStateList.valueOf(newBackground)
                recommendBadge.backgroundTintList = ColorStateList.valueOf(recommendBackground)
            }
            e_2.c(betaBadge, stringBeta)
            betaBadge.setTextColor(betaTextColor)
            e_2.c(newBadge, stringNew)
            newBadge.setTextColor(newTextColor)
            e_2.c(recommendBadge, stringRecommend)
            recommendBadge.setTextColor(recommendTextColor)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers a view id that has no binding expression, so mapBindings places it at slot
            // 11. The superclass receives it as its ConstraintLayout.
            sViewsWithIds.put(2131362984, 11)
        }
    }
}
