/*
 * Binds one AiModelItem.BorderAiModel to a badge card: name, description, icon, price views,
 * selection state and three fixed badges (recommend, beta, new). setItem or setVariable stores the
 * item, sets bit 0x1 in dirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock and writes the views.
 * Views that depend on the item are rewritten when either bit is set. The badge labels and colors
 * come only from BadgeType constants, so they are written only after invalidateAll.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.aimodel.AiModelItem
import app.di2.AppRequestManager
import app.extension.HideOnLoadFailListener
import app.extension.setVisible
import com.fenterio.common.enums.BadgeType
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView

class BadgeItemBinding2 private constructor(
    containingBinding: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : BadgeItemBindingBase(
    containingBinding,
    view,
    bindings[9] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[1] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[6] as AppCompatImageView,
    bindings[5] as AppCompatTextView
) {

    /**
     * Bit 0x1 means a new item and 0x2 a full refresh. The -1 start never reaches a bind, because
     * init calls invalidateAll, which replaces it with 0x2.
     */
    var dirtyFlags: Long = -1L
    val badgeCard: MaterialCardView
    init {
        bindings[11] as ConstraintLayout?
        originalPriceView.tag = null
        betaBadge.tag = null
        descriptionView.tag = null
        discountMark.tag = null
        iconView.tag = null
        badgeCard = bindings[0] as MaterialCardView
        badgeCard.tag = null
        nameView.tag = null
        newBadge.tag = null
        noDiscountView.tag = null
        checkIcon.tag = null
        recommendBadge.tag = null
        setRootTag(view)
        // Runs last in init, so the first executeBindings sees bit 0x2 and fills both the item
        // views and the badge styling.
        invalidateAll()
    }

    /**
     * mapBindings walks the view tree into a 12-slot array, and the private constructor takes each
     * view from a fixed slot. sViewsWithIds supplies the one view found by id rather than by
     * binding tag.
     */
    constructor(container: DataBindingComponent?, view: View)
        : this(container, view, ViewDataBinding.mapBindings(container, view, 12, null, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. The item views still refresh,
            // because executeBindings tests them with mask 3, which includes 0x2.
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        _object: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false
    }

    override fun setItem(item: AiModelItem.BorderAiModel?) {
        this.item = item
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses, so a change made while
            // a bind runs is kept for the next pass rather than being cleared.
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Uses the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags_item: Long = 0
        // The snapshot and the clear happen in one locked step; any bit set after this waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags_item = dirtyFlags
            dirtyFlags = 0x0
        }
        val item = this.item
        // Only bit 0x2 counts here. The badge texts and colors don't depend on the item, so a
        // plain setItem skips these resource lookups.
        val dirtyFlagsBadges = 2L and dirtyFlags_item
        var recommendBackgroundColor = 0
        var betaBackgroundColor = 0
        var newBackgroundColor = 0
        var newNameColor = 0
        var recommendNameColor = 0
        var recommendName: String? = null
        var newName: String? = null
        var betaNameColor = 0
        var betaName: String? = null
        if (dirtyFlagsBadges != 0L) {
            val recommendType = BadgeType.RECOMMEND
            val recommendNameRes = recommendType.nameRes
            val betaType = BadgeType.BETA
            val betaNameRes = betaType.nameRes
            val recommendBackgroundRes = recommendType.backgroundColorRes
            val betaBackgroundRes = betaType.backgroundColorRes
            val betaNameColorRes = betaType.nameColorRes
            val recommendNameColorRes = recommendType.nameColorRes
            val newType = BadgeType.NEW
            val newBackgroundRes = newType.backgroundColorRes
            val newNameRes = newType.nameRes
            val newNameColorRes = newType.nameColorRes
            // Each badge's name and colors are resolved from its BadgeType resource ids through
            // the root view's context.
            recommendName = root.context.getString(recommendNameRes)
            betaName = root.context.getString(betaNameRes)
            recommendBackgroundColor = root.context.getColor(recommendBackgroundRes)
            betaBackgroundColor = root.context.getColor(betaBackgroundRes)
            betaNameColor = root.context.getColor(betaNameColorRes)
            recommendNameColor = root.context.getColor(recommendNameColorRes)
            newBackgroundColor = root.context.getColor(newBackgroundRes)
            newName = root.context.getString(newNameRes)
            newNameColor = root.context.getColor(newNameColorRes)
        }
        // Bits 0x1 or 0x2: the item views refresh on a new item or on a full invalidation.
        val dirtyFlagsItem = dirtyFlags_item and 3L
        var description: String? = null
        var name: String? = null
        var isNew = false
        var isBeta = false
        var hasDiscount = false
        var isNotMeBadge = false
        var iconUrl: String? = null
        var noDiscount = false
        var isRecommended = false
        if (dirtyFlagsItem != 0L) {
            // A null item leaves every value at its default. Texts become null and all flags stay
            // false, so every badge, the discount mark and the original price hide, and
            // noDiscountView shows.
            if (item != null) {
                isNew = item.isNew
                isBeta = item.isBeta
                // Any non-null discountPrice, whatever its value, counts as a discount. The
                // original price and discountMark then show, and noDiscountView hides.
                hasDiscount = item.discountPrice != null
                description = item.description
                iconUrl = item.iconUrl
                isRecommended = item.isRecommended
                // item.isSelected drives the selected state of both badgeCard and checkIcon below.
                isNotMeBadge = item.isSelected
                name = item.name
            }
            noDiscount = !hasDiscount
        }
        if (dirtyFlagsItem != 0L) {
            val originalPriceView = this.originalPriceView
            // Strike-through is added to paintFlags only when a discount exists. Without a
            // discount the view is just hidden.
            if (hasDiscount) {
                // 16 = Paint.STRIKE_THRU_TEXT_FLAG
                originalPriceView.paintFlags = originalPriceView.paintFlags or 16
            }
            this.originalPriceView.setVisible(hasDiscount)
            betaBadge.setVisible(isBeta)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description)
            discountMark.setVisible(hasDiscount)
            // A new icon request is built on every item pass. A null iconUrl is handed to Glide as
            // it is, with the listener bound to the same view.
            val iconView = this.iconView
            (Glide.with(iconView.context) as AppRequestManager).load(iconUrl)
                .listener(HideOnLoadFailListener(iconView)).into(iconView)
            badgeCard.isSelected = isNotMeBadge
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name)
            newBadge.setVisible(isNew)
            noDiscountView.setVisible(noDiscount)
            checkIcon.isSelected = isNotMeBadge
            recommendBadge.setVisible(isRecommended)
        }
        if (dirtyFlagsBadges != 0L) {
            // Background tints are applied only on SDK 21 and above. Below that the badges get no
            // tint, but their text and text color are still set.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                betaBadge.backgroundTintList = ColorStateList.valueOf(betaBackgroundColor)
                newBadge.backgroundTintList = ColorStateList.valueOf(newBackgroundColor)
                recommendBadge.backgroundTintList = ColorStateList.valueOf(recommendBackgroundColor)
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betaBadge, betaName)
            betaBadge.setTextColor(betaNameColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newBadge, newName)
            newBadge.setTextColor(newNameColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendBadge, recommendName)
            recommendBadge.setTextColor(recommendNameColor)
        }
    }

    companion object {

        /**
         * Maps one view id to slot 11 of the bindings array; init only casts that slot to
         * ConstraintLayout.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131362984, 11)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only id 59 is handled, and the cast throws for a value of another type. Any other id
            // returns false without touching state.
            59 -> setItem(variable as AiModelItem.BorderAiModel?)
            else -> return false
        }
        return true
    }
}
