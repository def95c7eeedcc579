/*
 * Binds one collection entry to its row: title, chapter name and number, date, a two-way
 * explanation text, and a "- " total of the item's debits. setItem and setVariable store the item
 * and set bit 0 of dirtyFlags, and invalidateAll sets bit 1, both under a lock. executeBindings
 * reads the flags once, derives every value from the single item, and writes all five text views
 * only if bit 0 or bit 1 was set. Every view is found by its layout tag, so the companion object
 * holds no id table.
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

class ViewTopupCollectionItemBindingImpl : TopupCollectionItemBinding {
    private val rootLayout: ConstraintLayout
    /**
     * At -1 all bits are dirty, so hasPendingBindings is true until the first executeBindings.
     */
    private var dirtyFlags: Long = -1
    override fun hasPendingBindings(): Boolean =
        synchronized(this) {
            dirtyFlags != 0L
        }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, which the 0x3 check still accepts, so a pending item
            // change is rebound as well.
            dirtyFlags = 1L shl 1
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // 0 observable fields are passed to the superclass, so there is never a field change to
        // handle.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the id of the item variable
        if (60 == variableId) {
            setItem(variable as TopupItems.CollectionItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: TopupItems.CollectionItem?) {
        // Stores the item and sets bit 0; the views update only when the requested rebind runs.
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L

        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var itemIsMaki: Boolean
        var itemEdgeEdgeExplanation: Int
        var itemTitleName: String? = null
        var itemChapterName: String? = null
        var itemDate: ChapterDate? = null
        // Stays 0 when there is no item; that 0 is still passed to setChapterName with a null
        // name.
        var itemChapterNumber = 0
        var itemDateText: String? = null
        var itemEdgeEdgeValue: String? = null
        synchronized(this) {
            // Reading and clearing under the same lock keeps bits from a concurrent setItem for
            // the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = mItem

        if (dirtyFlags and 0x3L != 0L) {


            if (item != null) {
                // read item.titleName
                itemTitleName = item.titleName
                // read item.chapterName
                itemChapterName = item.chapterName
                // read item.isMaki
                itemIsMaki = item.isMaki
                // the flag picks one of two explanation texts
                itemEdgeEdgeExplanation = if (itemIsMaki) 2131953749 else 2131953747
                // read item.date
                itemDate = item.date
                // read item.chapterNumber
                itemChapterNumber = item.chapterNumber
                // read item.dateText
                itemDateText = item.dateText
                // read item.debits
                val itemDebits = item.debits
                // sum of the debit amounts
                var itemDebitTotal = 0
                if (itemDebits != null) {
                    // map serves only to visit each debit, and its result is thrown away. Amounts
                    // 10, null and 2 give a total of 12, and a null list gives 0.
                    itemDebits.map {
                        // read e.amount
                        val eAmount = it.amount
                        itemDebitTotal += eAmount ?: 0
                    }
                }
                // "- " and the formatted total
                itemEdgeEdgeValue = "- " + kotlin.jvm.internal.G_2.h(itemDebitTotal)
            } else {
                // A missing item gives explanation id 0, which the binding step below turns into
                // cleared text.
                itemIsMaki = false
                itemEdgeEdgeExplanation = 0
            }


        } else {
            // These resets only matter when neither bit is set, and in that case no view is
            // written.
            itemChapterName = null
            itemDate = null
            itemDateText = null
            itemIsMaki = false
            itemEdgeEdgeExplanation = 0
        }
        if (dirtyFlags and 0x3L != 0L) {

            TextBindingAdapter.setText(amount, itemEdgeEdgeValue)
            TextBindingAdapters.setChapterName(chapterName,itemChapterName,itemChapterNumber)
            // A resource id of 0 is never looked up; the text is set to null instead.
            if (itemEdgeEdgeExplanation != 0) explanation.setText(itemEdgeEdgeExplanation) else explanation.text = null
            TextBindingAdapters.setChapterDate(occurred,itemDate,itemDateText)
            TextBindingAdapter.setText(titleName, itemTitleName)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[5] as AppCompatTextView?, bindings[4]
                as AppCompatTextView?, bindings[3] as AppCompatTextView?, bindings[1]
                as AppCompatTextView?, bindings[2] as AppCompatTextView?
    ) {
        // These are superclass fields, already assigned by the super call. Their tags are cleared
        // now that mapBindings has used them.
        amount.setTag(null)
        chapterName.setTag(null)
        explanation.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        occurred.setTag(null)
        titleName.setTag(null)
        // setRootTag ties the root to this binding before invalidateAll queues the first full
        // pass.
        setRootTag(root)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Null, because no view in this layout has to be located by id.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
