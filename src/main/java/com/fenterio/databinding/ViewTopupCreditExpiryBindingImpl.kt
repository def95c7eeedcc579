/*
 * Binds one credit expiry entry to its row: the item's debits are summed into a "- " value, and
 * its date goes to the occurred view. setItem and setVariable store the item and set bit 0 of
 * dirtyFlags; invalidateAll sets bit 1. Both then request a rebind that lands in executeBindings,
 * the only method that writes views. The init block at the end, which runs after the dirtyFlags
 * initializer, maps the remaining views and queues the first pass.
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

class ViewTopupCreditExpiryBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View,
    bindings: Array<Any?>
) : TopupCreditExpiryBinding(
    bindingComponent, root, 0, bindings[1] as AppCompatTextView?, bindings[3]
            as AppCompatTextView?
) {


    private val rootLayout: ConstraintLayout

    private val valueView: AppCompatTextView
    /**
     * -1 means every bit is dirty, so hasPendingBindings is true from construction.
     */
    private var dirtyFlags: Long = -1

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so no field change reaches this method.
        return false
    }

    override fun setItem(item: TopupItems.CreditExpiryItem?) {
        this.mItem = item
        synchronized(this) {
            // Only bit 0 changes here, under the lock. The views are written later by
            // executeBindings.
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // A single locked read-and-clear keeps a setItem made during this pass for the next
            // one.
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
                // read item.debits
                val itemDebits = item.debits
                // sum of the debit amounts
                var itemDebitTotal = 0
                if (itemDebits != null) {
                    // The list is only walked; map's result is unused. Debits of 7, null and 3
                    // give 10, and a null list leaves 0.
                    itemDebits.map {
                        // read e.amount
                        val eAmount = it.amount
                        itemDebitTotal += eAmount ?: 0
                    }
                }
                // "- " and the formatted total
                itemEdgeEdgeValue = "- " + kotlin.jvm.internal.G_2.h(itemDebitTotal)
            }


        }
        if (dirtyFlags and 0x3L != 0L) {

            // With no item, both the value and the date are bound as null.
            TextBindingAdapter.setText(valueView, itemEdgeEdgeValue)
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemEdgeChapterDate)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Set to 2 rather than or-ed in; the 0x3 mask still matches, so an earlier item change
            // is covered.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            // A wrong non-null type makes the cast throw. Other variable ids return false.
            setItem(variable as TopupItems.CreditExpiryItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            // The view with this id is found by id into slot 3.
            sViewsWithIds.put(2131363480, 3)
        }
    }

    init {
        // Kotlin runs this block after the dirtyFlags initializer above, in declaration order. It
        // assigns the two vals without initializers, clears the mapping tags, and calls
        // invalidateAll to queue the first bind.
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        valueView = bindings[2] as AppCompatTextView
        valueView.setTag(null)
        occurred.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
