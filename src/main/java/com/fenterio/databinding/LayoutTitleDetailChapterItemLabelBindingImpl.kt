/*
 * Shows one label per chapter state in a row of text views: finished, waiting for free, renting
 * (with the remaining rental time) and rental expired. A ChapterItem arrives through setVariable
 * or setItem, which store it, set dirty bit 1 and request a rebind. executeBindings later copies
 * and clears the dirty bits under the object lock, derives the flags from the item and its
 * purchase, and pushes visibility and the time text to the views. invalidateAll sets bit 2 so that
 * the first pass, queued from the constructor, binds every view even before an item is set.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import chapter.ChapterItem
import com.fenterio.common.model.MyPurchase
import time.RemainingTime
import view.ViewBindingAdapters

class LayoutTitleDetailChapterItemLabelBindingImpl : LayoutTitleDetailChapterItemLabelBinding {
    /**
     * Root container at binding index 0; like the five label views it is only tagged here, and
     * only the label views are bound.
     */
    private val mboundView0: androidx.appcompat.widget.LinearLayoutCompat

    private val mboundView1: androidx.appcompat.widget.AppCompatTextView

    private val mboundView2: androidx.appcompat.widget.AppCompatTextView

    private val mboundView3: androidx.appcompat.widget.AppCompatTextView

    private val mboundView4: androidx.appcompat.widget.AppCompatTextView

    private val mboundView5: androidx.appcompat.widget.AppCompatTextView
    /**
     * Pending-change bits: 1 means the item was replaced and 2 means a full rebind;
     * executeBindings acts when either is set.
     */
    private var mDirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)) {
    }

    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 0) {
        this.mDirtyFlags = -1
        this.mboundView0 = bindings[0] as androidx.appcompat.widget.LinearLayoutCompat
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as androidx.appcompat.widget.AppCompatTextView
        this.mboundView5.setTag(null)
        setRootTag(root)
        // Queues the first pass, which with no item yet hides every label and clears the time
        // text.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Only variable id 60 is accepted; any other id returns false. A value of another type fails
     * the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (60 == variableId) {
            setItem(variable as ChapterItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: ChapterItem?) {
        this.mItem = Item
        synchronized(this) {
            // OR keeps bits that are already pending, so a change made before the next pass is not
            // lost.
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, __ignore_any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        var isWaitingForFree = false
        var isFinished = false
        var isRenting = false
        var isRentalExpired = false
        var availableTime: RemainingTime? = null
        var remainingFreeTime: String? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Copying and resetting under the lock means a setter that runs during this pass sets
            // its bit again and triggers another pass instead of being wiped.
            this.mDirtyFlags = 0
        }
        val item: ChapterItem? = this.mItem
        val flagLoopCount: Long = mDirtyFlags and 3
        // With a null item the defaults stay false and null, so every label hides and the time
        // text clears.
        if (flagLoopCount != 0L && item != null) {
            // Expired and renting are suppressed when the chapter is finished or waiting for free;
            // a null purchase makes both false.
            isRentalExpired = !item.isFinished() && !item.isWaitingForFree() && item.purchase?.isRentalExpiration() == true
            isWaitingForFree = item.isWaitingForFree()
            isFinished = item.isFinished()
            val myPurchase: MyPurchase? = item.purchase
            isRenting = !item.isFinished() && !item.isWaitingForFree() && item.purchase?.isRenting() == true
            availableTime = myPurchase?.remainingTime()
        }
        if (flagLoopCount != 0L) {
            ViewBindingAdapters.setVisible(
                this.mboundView1,
                isFinished,
            )
            ViewBindingAdapters.setVisible(
                this.mboundView2,
                isWaitingForFree,
            )
            ViewBindingAdapters.setVisible(
                this.mboundView3,
                isRenting,
            )
            // The time text view shows together with the renting label.
            ViewBindingAdapters.setVisible(
                this.mboundView4,
                isRenting,
            )
            // Time left on the rental: days (and hours), hours and minutes, or at least one minute
            if (availableTime != null) {
                val millis = availableTime.millis
                // A zero or negative remaining time leaves the text null, which clears the view.
                if (millis > 0L) {
                    val context = this.mboundView4.context
                    // Example: 90,000,000 ms gives days 1, hours 1 (3,600,000 left after the day)
                    // and minutes 0, so the days-and-hours format is chosen; 30,000 ms gives 0, 0
                    // and 0, and the last branch shows 1 minute.
                    val days = millis / 86400000L
                    val hours = (millis - days * 86400000L) / 3600000L
                    val minutes = (millis - days * 86400000L - hours * 3600000L) / 60000L
                    remainingFreeTime = if (days > 0L) {
                        if (hours == 0L) {
                            context.getString(2131951889, days)
                        } else {
                            context.getString(2131951888, days, hours)
                        }
                    } else if (hours > 0L) {
                        if (minutes == 0L) {
                            context.getString(2131951891, hours, minutes)
                        } else {
                            context.getString(2131951890, hours, minutes)
                        }
                    } else {
                        context.getString(2131951892, if (minutes == 0L) 1L else minutes)
                    }
                }
            }
            // Runs even when availableTime is null, so an earlier time string is replaced on every
            // pass.
            this.mboundView4.setText(remainingFreeTime)
            ViewBindingAdapters.setVisible(
                this.mboundView5,
                isRentalExpired,
            )
        }
    }

    companion object {
        @JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null

        @JvmStatic
        private val sViewsWithIds: SparseIntArray? = null
    }
}
