/*
 * Binds an AI model row with fixed badge styling and per-item content. executeBindings snapshots
 * and clears dirtyFlags under the lock, then works in two layers. The recommend, beta and new
 * badge names, text colors and background tints come from BadgeType and are applied only on a full
 * rebind (bit 1). The name, description, icon, selection, price views and badge visibility follow
 * the item and are applied on either bit. setItem and setVariable set bit 0 and request a rebind,
 * while invalidateAll sets bit 1.
 */
package app.databinding

import com.fenterio.R
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.aimodel.AiModelItem.AiModel
import app.di2.AppRequestManager
import app.extension.HideOnLoadFailListener
import app.extension.setVisible
import com.fenterio.common.enums.BadgeType
import com.bumptech.glide.Glide

class BadgeItemBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    view2: AppCompatTextView,
    view3: AppCompatTextView,
    view4: AppCompatTextView,
    view5: AppCompatTextView,
    view6: AppCompatImageView,
    view7: AppCompatTextView,
    view8: AppCompatTextView,
    view9: AppCompatTextView,
    view10: AppCompatImageView,
    view11: AppCompatTextView,
) : BadgeBindingBase(bindingComponent, view, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11) {

    /**
     * Starts at 0, so hasPendingBindings returns false until setItem or invalidateAll sets a bit.
     */
    @JvmField var dirtyFlags: Long = 0

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Returns false because no observable field is tracked; only setItem and invalidateAll trigger
     * a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: AiModel?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    /**
     * Clearing the flags inside the lock means a setItem that arrives during binding sets fresh
     * bits for the next pass instead of being lost.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        // bit 1 is only set by a full rebind; the badge styles depend on nothing else
        val allDirty = dirtyFlags and 2
        var recommendBackground = 0
        var betaBackground = 0
        var newBackground = 0
        var newNameColor = 0
        var newName: String? = null
        var recommendName: String? = null
        var recommendNameColor = 0
        var betaName: String? = null
        var betaNameColor = 0
        // Only invalidateAll reaches this block; setItem alone never restyles the badges, so until
        // a full rebind the badge text and colors are left as they were.
        if (allDirty != 0L) {
            val recommendType = BadgeType.RECOMMEND
            val betaType = BadgeType.BETA
            val newType = BadgeType.NEW
            recommendName = this.root.context.getString(recommendType.nameRes)
            betaName = this.root.context.getString(betaType.nameRes)
            recommendBackground = this.root.context.getColor(recommendType.backgroundColorRes)
            betaBackground = this.root.context.getColor(betaType.backgroundColorRes)
            betaNameColor = this.root.context.getColor(betaType.nameColorRes)
            recommendNameColor = this.root.context.getColor(recommendType.nameColorRes)
            newBackground = this.root.context.getColor(newType.backgroundColorRes)
            newName = this.root.context.getString(newType.nameRes)
            newNameColor = this.root.context.getColor(newType.nameColorRes)
        }
        val itemDirty = dirtyFlags and 3
        var description: String? = null
        var name: String? = null
        var iconUrl: String? = null
        var isNew = false
        var isBeta = false
        var discounted = false
        var recommended = false
        var selected = false
        var notDiscounted = false
        // With a null item every flag stays false, so notDiscounted becomes true and the regular
        // price shows while the badges and originalPrice are hidden.
        if (itemDirty != 0L) {
            if (item != null) {
                isNew = item.isNew
                isBeta = item.isBeta
                // Any non-null discountPrice counts as a discount; a discount shows originalPrice
                // struck through plus discountBadge, and hides priceText.
                discounted = item.discountPrice != null
                description = item.description
                iconUrl = item.iconUrl
                recommended = item.isRecommended
                selected = item.isSelected
                name = item.name
            }
            notDiscounted = !discounted
        }
        if (itemDirty != 0L) {
            // Strike-through is added to originalPrice's paint flags. It stays after a discount is
            // removed, but originalPrice is then hidden.
            if (discounted) {
                this.originalPrice.paintFlags = this.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            setVisible(this.originalPrice, discounted)
            setVisible(this.betaBadge, isBeta)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description)
            setVisible(this.discountBadge, discounted)
            // The icon loads through Glide with a HideOnLoadFailListener bound to the icon view; a
            // null item passes a null URL.
            val iconView = this.iconView
            (Glide.with(iconView.context) as AppRequestManager).load(iconUrl)
                .listener(HideOnLoadFailListener(iconView))
                .into(iconView)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name)
            setVisible(this.newBadge, isNew)
            setVisible(this.priceText, notDiscounted)
            // Drives the selected state of the icon rather than its visibility.
            this.selectedIcon.isSelected = selected
            setVisible(this.recommendBadge, recommended)
        }
        if (allDirty != 0L) {
            // Background tints are set only on API 21 and up; on older devices the badges still
            // get their text and text color.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.betaBadge.backgroundTintList = ColorStateList.valueOf(betaBackground)
                this.newBadge.backgroundTintList = ColorStateList.valueOf(newBackground)
                this.recommendBadge.backgroundTintList = ColorStateList.valueOf(recommendBackground)
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.betaBadge, betaName)
            this.betaBadge.setTextColor(betaNameColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newBadge, newName)
            this.newBadge.setTextColor(newNameColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendBadge, recommendName)
            this.recommendBadge.setTextColor(recommendNameColor)
        }
    }

    companion object {
        /**
         * Maps R.id.ivMore to binding slot 11.
         */
        @JvmField val SPARSE_INT_ARRAY = SparseIntArray()

        init {
            SPARSE_INT_ARRAY.put(R.id.ivMore, 11)
        }
    }

    /**
     * Variable id 59 routes to setItem and returns true; any other id returns false and is
     * ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as AiModel?)
            else -> return false
        }
        return true
    }
}
