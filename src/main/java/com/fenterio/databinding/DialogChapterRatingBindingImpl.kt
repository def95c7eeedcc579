/*
 * Keeps a chapter rating dialog's views in step with a ChapterRatingViewModel. setVm,
 * invalidateAll and change callbacks from the observed rating each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * refreshes only the views whose inputs changed. The rating observable is registered again on each
 * pass that reads it, so its later changes return through onFieldChange.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.fenterio.R
import com.fenterio.common.component.widget.CustomRatingBar
import com.google.android.material.button.MaterialButton
import chapterrating.ChapterRatingViewModel
import ratingmodel.RatingInfo
import observable.MutableObservableValue
import observable.ObservableValue
import view.TextBindingAdapters

class DialogChapterRatingBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : DialogChapterRatingBinding(
    component, view, 1, bindings[6] as AppCompatButton?, bindings[3] as AppCompatTextView?, bindings[4] as AppCompatTextView?, bindings[1] as CustomRatingBar?, bindings[5] as AppCompatTextView?, bindings[2] as AppCompatTextView?, bindings[7] as MaterialButton?
) {
    /**
     * mapBindings fills 8 slots: 0 is the root, 1 and 2 are the rating bar and rating text, and 3
     * to 7 come from sViewsWithIds. The private constructor casts each slot and passes 1 as the
     * count of observed fields.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    /**
     * Bit 1 means the observed rating changed, 2 means the view model was replaced, and 4 means
     * full invalidation. The starting value of -1 marks everything dirty until init calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val boundView0: ConstraintLayout = bindings[0] as ConstraintLayout

    init {
        boundView0.setTag(null)
        ratingBar.setTag(null)
        ratingValue.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These views get slots 3 to 7 so they can be reached as fields; executeBindings never
         * writes to them.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.flIcon, 3)
            put(R.id.ivToolbarRightIcon, 4)
            put(R.id.tvRatingNotice, 5)
            put(R.id.btnCancel, 6)
            put(R.id.tvStartReading, 7)
        }
    }

    private fun onChangeVmRatingOnSheet(sender: ObservableValue<Float>?, index: Int): Boolean {
        // Only fieldId 0 counts; any other id returns false and leaves the flags as they were.
        if (index != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        return true
    }

    public override fun executeBindings() {
        var dataValue: RatingInfo?
        var floatValue: Float?
        var doubleValue: Double
        // Reading and zeroing in one locked step means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        val flags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        val vm = mVm
        // Mask 7 matches every dirty bit, so each pass reads the rating again and registers it
        // again at slot 0. A null view model registers null and gives a null text value.
        if ((7L and flags) != 0L) {
            val value: MutableObservableValue<Float>? = vm?.rating
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, value)
            floatValue = value?.value
        } else {
            floatValue = null
        }
        // Mask 6 leaves out rating-only changes. With flags = 1, 1 and 6 = 0, so the bar keeps its
        // value while the text still updates. A missing view model or ratingInfo gives 0.0.
        if ((flags and 6L) != 0L) {
            dataValue = vm?.ratingInfo
            doubleValue = dataValue?.value ?: 0.0
        } else {
            doubleValue = 0.0
        }
        if ((flags and 6L) != 0L) {
            // The view model itself receives the rating changes.
            ratingBar.setListener(vm)
            ratingBar.setRatingValue(doubleValue.toFloat())
        }
        if ((flags and 7L) != 0L) {
            TextBindingAdapters.bindText(ratingValue, floatValue, null, null, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        return synchronized(this) { mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than ORed. Bit 4 alone is enough because every mask in
            // executeBindings contains it.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is where executeBindings registers vm.rating, so this is the only observed
            // field.
            0 -> onChangeVmRatingOnSheet(observable as ObservableValue<Float>?, fieldId)
            else -> false
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 107 is handled; any other id returns false without touching the
        // binding.
        if (107 != variableId) return false
        setVm(value as ChapterRatingViewModel?)
        return true
    }

    override fun setVm(vm: ChapterRatingViewModel?) {
        mVm = vm
        synchronized(this) {
            // Bit 2 makes the next pass update the bar and its listener as well as the text.
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }
}
