/*
 * Binds a ProductItem to a row with an icon and four texts. setItem sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears these bits; if either is set, it shows the achieved
 * amount, a completion icon, the price, and a "+ goal" caption that is visible only when the
 * promotion goal is positive. The fourth text gets a fixed plural string, and only on
 * invalidation.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import app.transaction.ui.ShopHistoryItem.ProductItem
import app.extension.setVisible
import app.extension.setImageResourceIfNotNull
import app.extension.setFormattedInteger
import app.extension.plainNumberFormat
import app.extension.setQuantityText

class RankItemBinding(
    view: View,
    view1: AppCompatImageView,
    view2: AppCompatTextView,
    view3: AppCompatTextView,
    view4: AppCompatTextView,
    view5: AppCompatTextView,
    bindingComponent: DataBindingComponent?
) : ChatHeaderBinding(
    view, view1, view2, view3, view4, view5, bindingComponent
) {
    /**
     * Bits: 0x1 new item, 0x2 full invalidation.
     */
    @JvmField var mDirtyFlags: Long = 0L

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

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    override fun setItem(item: ProductItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val payload = this.item
        // changed is non-zero for a new item or for an invalidation.
        val changed = 3L and dirtyFlags
        var achievedCount = 0
        val goalCount: Int
        val iconRes: Int
        val title: String?
        val showCaption: Boolean

        // A null item resets everything to 0 or null, so the views are cleared and the caption is
        // hidden.
        if (changed != 0L && payload != null) {
            goalCount = payload.promotionAmount
            achievedCount = payload.amount
            showCaption = goalCount > 0
            // The first icon is used when the goal is non-zero and reached exactly; otherwise the
            // second is used. For example, amount 5 with goal 5 picks the first, while 4 of 5, or
            // any amount with goal 0, picks the second.
            iconRes = if (goalCount != 0 && achievedCount == goalCount) 2131231600 else 2131231519
            title = payload.price
        } else {
            goalCount = 0
            showCaption = false
            iconRes = 0
            title = null
        }

        if (changed != 0L) {
            this.firstText.setFormattedInteger(achievedCount)
            this.iconView.setImageResourceIfNotNull(iconRes)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, title)
            val caption = this.thirdText
            var captionText: String? = null
            // For goal 1500 the caption is "+ ", then 1500 through plainNumberFormat, a space and
            // a resource string. Any exception leaves the caption null.
            if (goalCount > 0) {
                try {
                    captionText = "+ " + plainNumberFormat.format(goalCount) + " " +
                        caption.resources.getString(2131953923)
                } catch (e: Exception) {
                }
            }
            caption.text = captionText
            // Visibility follows goalCount > 0, the same test that decides whether a caption is
            // built.
            this.thirdText.setVisible(showCaption)
        }

        if ((dirtyFlags and 0x2L) != 0L) {
            // Uses a fixed quantity of 2, and runs only on invalidation, not on setItem.
            this.fourthText.setQuantityText(2131820579, 2)
        }
    }

    /**
     * Id 59 is the item, the same id setItem passes to notifyPropertyChanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as ProductItem?)
            else -> return false
        }
        return true
    }
}
