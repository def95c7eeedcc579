/*
 * Binds one bonus entry to its row: the credits of the item are summed into a "+ " value, and the
 * date goes to the occurred view. setItem and setVariable store the item and set bit 0 of
 * dirtyFlags; invalidateAll sets bit 1. Both paths request a rebind, and executeBindings then
 * reads the flags and item once. The private constructor maps four view slots and triggers the
 * first full pass after all views are assigned.
 */
package com.fenterio.databinding

import adapters.TextBindingAdapters
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import chapter.ChapterDate
import textview.TextBindingAdapter
import topup.TopupItems

class ViewTopupBonusItemBindingImpl : TopupBonusItemBinding {
    private val rootLayout: ConstraintLayout
    private val valueView: AppCompatTextView
    /**
     * The -1 start marks all bits dirty, so the first executeBindings binds regardless of whether
     * setItem ran.
     */
    private var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, which the 0x3 check in executeBindings still matches.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // With 0 observable fields registered, there is nothing to handle here.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            setItem(variable as TopupItems.BonusItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.BonusItem?) {
        // Bit 0 is set under the lock, and the actual view update waits for the requested rebind.
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L

        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The snapshot-and-clear keeps bits set by concurrent setItem calls for a later pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var itemDate: ChapterDate? = null
        var itemEdgeChapterDate: String? = null
        var itemEdgeEdgeValue: String? = null
        val item = mItem

        if (dirtyFlags and 0x3L != 0L) {


            if (item != null) {
                // read item.date
                itemDate = item.date
                // read item.dateText
                itemEdgeChapterDate = item.dateText
                // read item.credits
                val itemCredits = item.credits
                // sum of the credit amounts
                var itemCreditTotal = 0
                if (itemCredits != null) {
                    // map only walks the list here; its result is discarded, and the running total
                    // lives in itemCreditTotal. Amounts 5, null and 3 give 8, and a null list
                    // gives 0.
                    itemCredits.map {
                        // read e.amount
                        val eAmount = it.amount
                        itemCreditTotal += eAmount ?: 0
                    }
                }
                // "+ " and the formatted total
                itemEdgeEdgeValue = "+ " + kotlin.jvm.internal.G_2.h(itemCreditTotal)
            }


        }
        if (dirtyFlags and 0x3L != 0L) {

            // With no item, the value and date are bound as null.
            TextBindingAdapter.setText(valueView, itemEdgeEdgeValue)
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemEdgeChapterDate)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[1] as AppCompatTextView?, bindings[3]
                as AppCompatTextView?
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        valueView = bindings[2] as AppCompatTextView
        valueView.setTag(null)
        occurred.setTag(null)
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // The view with this id is found by id and placed in slot 3.
            sViewsWithIds.put(2131363480, 3)
        }
    }
}
