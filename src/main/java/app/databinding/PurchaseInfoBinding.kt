/*
 * Binds the purchase state of a chapter row. From the chapter's lock, its collection ownership and
 * its current purchase, it shows a price, a period, rental expiry and remaining-time views, or an
 * expired-rental status. setItem sets a dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits under the lock, derives the flags, then formats the remaining time into
 * days, hours or minutes. init clears the view tags and calls invalidateAll so the first pass runs
 * in full.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.extension.setVisible
import org.joda.time.DateTime
import app.title3.TitleChapter
import com.fenterio.common.model.MyPurchase

class PurchaseInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemBinding2(bindingComponent, view, 0) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null))

    val statusText: AppCompatTextView
    val expiryText: AppCompatTextView
    val periodText: AppCompatTextView
    val priceText: AppCompatTextView
    val remainingText: AppCompatTextView

    /**
     * Bit 0 marks a new item and bit 1 a full rebind; init's invalidateAll replaces the -1 start
     * with 2.
     */
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as LinearLayoutCompat).setTag(null)
        priceText = bindings[1] as AppCompatTextView
        priceText.setTag(null)
        periodText = bindings[2] as AppCompatTextView
        periodText.setTag(null)
        expiryText = bindings[3] as AppCompatTextView
        expiryText.setTag(null)
        remainingText = bindings[4] as AppCompatTextView
        remainingText.setTag(null)
        statusText = bindings[5] as AppCompatTextView
        statusText.setTag(null)

        setRootTag(view)

        invalidateAll()
    }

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

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: TitleChapter?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        // bit 0: item changed, bit 1: full rebind
        val itemDirty = dirtyFlags and 3
        var text: String? = null
        var rentalExpired: Boolean = false
        var collectionOwned: Boolean = false
        var locked: Boolean = false
        var renting: Boolean = false
        var remainingTime: DateTime? = null
        if (itemDirty != 0L) {
            var myPurchase: MyPurchase? = item?.myPurchase
            // Renting and expired-rental apply only when the chapter is neither locked nor
            // collection-owned; locked and owned are read on their own and can both be true.
            rentalExpired = item?.isLocked != true && item?.isCollectionOwned != true && myPurchase?.isRentalExpiration == true
            collectionOwned = item?.isCollectionOwned == true
            locked = item?.isLocked == true
            myPurchase = item?.myPurchase
            renting = item?.isLocked != true && item?.isCollectionOwned != true && myPurchase?.isRenting == true
            myPurchase = item?.myPurchase
            // remainingTime() gives a DateTime whose millis are treated below as the time left.
            remainingTime = myPurchase?.remainingTime()
        }
        if (itemDirty != 0L) {
            // A null item leaves every flag false, so setVisible gets false for all five views.
            setVisible(this.priceText, locked)
            setVisible(this.periodText, collectionOwned)
            setVisible(this.expiryText, renting)
            setVisible(this.remainingText, renting)
            val textView = this.remainingText
            var formatted: String? = null
            // Zero, negative or missing time leaves formatted null, and since text is never
            // assigned, the remaining text is cleared.
            if ((remainingTime?.millis ?: 0L) > 0) {
                // Integer division truncates: 90,000,000 ms gives 1 day, 1 hour and 0 minutes, so
                // the days-and-hours string is used.
                val days = (remainingTime?.millis ?: 0L) / 86400000
                val hours = ((remainingTime?.millis ?: 0L) - days * 86400000) / 3600000
                val minutes = ((remainingTime?.millis ?: 0L) - days * 86400000 - hours * 3600000) / 60000

                formatted = if (days > 0) {
                    if (hours == 0L) {
                        this.remainingText.context.getString(2131951901, days)
                    } else {
                        this.remainingText.context.getString(2131951900, days, hours)
                    }
                } else if (hours > 0) {
                    if (minutes == 0L) {
                        this.remainingText.context.getString(2131951903, hours, minutes)
                    } else {
                        this.remainingText.context.getString(2131951902, hours, minutes)
                    }
                } else {
                    // less than a minute left is shown as one minute
                    this.remainingText.context.getString(2131951904, if (minutes == 0L) 1L else minutes)
                }
            }
            textView.text = formatted ?: text
            setVisible(this.statusText, rentalExpired)
        }
    }

    /**
     * Variable id 59 binds the chapter; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setItem(variable as TitleChapter?)
            return true
        }
        return false
    }
}

// The chapter row's purchase as of its last update, under the name this binding reads.
private val TitleChapter.myPurchase get() = lastUpdateMyPurchase
