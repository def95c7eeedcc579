/*
 * Binds a nullable AiImageType to the text of one label inside a LinearLayoutCompat root. Setting
 * the type marks bit 0x1 in a dirty mask and asks for a rebind, and invalidateAll marks bit 0x2.
 * executeBindings takes and clears the mask under a lock and hands it to executeBindingsInternal,
 * which rewrites the label when either bit is set. No observable fields are tracked, so the label
 * only changes through setAiImageType or setVariable.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.common.model.AiImageType

/**
 * Passes a local field count of 0 to the base class because nothing in this binding is observed.
 */
class LayoutGalleryGenerationInfoTypeBindingImpl private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>) : LayoutGalleryGenerationInfoTypeBinding(
    component,
    view,
    0) {

    private val mboundView0: LinearLayoutCompat
    private val mboundView1: AppCompatTextView
    // dirty bits of the pending bindings
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component,
        view,
        ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as LinearLayoutCompat
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as AppCompatTextView
        this.mboundView1.tag = null

        setRootTag(view)
        invalidateAll()
    }

    override fun executeBindings() {
        // Reading and zeroing the mask in one locked step means a setter that runs during the pass
        // sets a fresh bit for the next pass instead of having it wiped.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        this.executeBindingsInternal(dirtyFlags)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    override fun invalidateAll() = synchronized(this) {
        mDirtyFlags = 0x2L
    }.also { super.requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Returns false for any id other than 1, so a generic caller can tell that this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setAiImageType(variable as AiImageType?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setAiImageType(aiImageType: AiImageType?) {
        this.mAiImageType = aiImageType
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyPropertyChanged(1)
        super.requestRebind()
    }

    private fun executeBindingsInternal(dirtyFlags: Long) {
        val aiImageType = mAiImageType
        // Example: after setAiImageType(LOW_QUALITY) the pass gets 0x1. Since 0x1 and 0x3 is
        // nonzero, the label takes that type's string resource.
        if (dirtyFlags and 0x3L != 0L) {
            val mboundView1: TextView = this.mboundView1
            // a missing or unmapped type clears the text
            when (aiImageType) {
                AiImageType.NOT_FOUND -> mboundView1.setText(2131951646)
                AiImageType.LOW_QUALITY -> mboundView1.setText(2131952531)
                AiImageType.BROWSING_PROHIBITED_CONTENT -> mboundView1.setText(2131951645)
                AiImageType.OTHER -> mboundView1.setText(2131951647)
                else -> mboundView1.text = null
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
