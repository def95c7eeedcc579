/*
 * Fills a studio creation card from three variables: an assets type that picks an icon, and two
 * strings for the subtitle and title. Each setter sets its own dirty bit (type 0x1, description
 * 0x2, text 0x4), and invalidateAll sets 0x8. executeBindingsInternal rewrites only the views
 * whose bit, or the full-rebind bit, is in the drained mask. Nothing is observed, so changes only
 * arrive through the setters or setVariable.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import chatbot.ChatBotAssetsType
import com.fenterio.R
import com.google.android.material.imageview.ShapeableImageView

/**
 * Slots 4 and 5 hold views found by id through sViewsWithIds rather than by binding tag. The 0
 * means there are no observed local fields.
 */
class LayoutStudioCreateChatBindingImpl private constructor(component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>) : BaseStudioCreateChatBinding(
    component,
    view,
    0,
    bindings[5] as AppCompatImageView,
    bindings[4] as ShapeableImageView,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView) {

    private val mboundView0: ConstraintLayout
    private val mboundView1: ShapeableImageView
    // dirty bits of the pending bindings
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) : this(component,
        view,
        ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ShapeableImageView
        this.mboundView1.tag = null
        this.subtitle.tag = null
        this.title.tag = null

        setRootTag(view)
        invalidateAll()
    }

    /**
     * Taking and zeroing the mask together keeps a setter that runs mid-pass from losing its bit.
     */
    override fun executeBindings() {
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
        mDirtyFlags = 0x8L
    }.also { super.requestRebind() }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Each id must equal the one its setter passes to notifyPropertyChanged; unknown ids return
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (97 == variableId) {
            setType(variable as ChatBotAssetsType?)
        } else if (14 == variableId) {
            setDescription(variable as String?)
        } else if (86 == variableId) {
            setText(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setType(type: ChatBotAssetsType?) {
        this.mType = type
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }

        notifyPropertyChanged(97)
        super.requestRebind()
    }

    override fun setDescription(description: String?) {
        this.mDescription = description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }

        notifyPropertyChanged(14)
        super.requestRebind()
    }

    override fun setText(text: String?) {
        this.mText = text
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }

        notifyPropertyChanged(86)
        super.requestRebind()
    }

    private fun executeBindingsInternal(dirtyFlags: Long) {
        val type = mType
        val description = mDescription
        val text = mText
        // 0x9 is the type bit or the full-rebind bit.
        if (dirtyFlags and 0x9L != 0L) {
            // one icon per assets type, picked by its position in the enum
            val drawableResId = when (type.ordinal) {
                0 -> 2131231288
                1 -> 2131231289
                2 -> 2131231290
                else -> throw NoWhenBranchMatchedException()
            }
            this@LayoutStudioCreateChatBindingImpl.mboundView1.setImageDrawable(
                this@LayoutStudioCreateChatBindingImpl.mboundView1.context.getDrawable(drawableResId))
        }
        // Example: setDescription alone leaves 0x2, which matches 0xA but not 0x9 or 0xC, so only
        // the subtitle is rewritten.
        if (dirtyFlags and 0xAL != 0L) {
            TextBindingAdapter.setText(this.subtitle, description)
        }
        if (dirtyFlags and 0xCL != 0L) {
            TextBindingAdapter.setText(this.title, text)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * The two ids map to slots 4 and 5 of the bindings array, which the private constructor
         * passes to the base class; neither view has a bound expression here.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.constraint_layout, 4)
            sViewsWithIds.put(R.id.icon_check, 5)
        }
    }
}
