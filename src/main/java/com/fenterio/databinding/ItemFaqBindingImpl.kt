/*
 * Binds one FAQ row to a FaqItem, showing the question, the answer and an expand icon, with the
 * answer visible only while the item is expanded. setItem marks bit 0x1 and requests a rebind.
 * executeBindings then derives the text, visibility, color and drawable from the item in one pass.
 * The item's fields are read but not observed, so changes inside an existing FaqItem appear only
 * after setItem or invalidateAll.
 */
package com.fenterio.databinding

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import com.fenterio.app.R
import faq.FaqItem

class ItemFaqBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFaqBinding(
    bindingComponent, root, 0,
    bindings[4] as View?,
    bindings[2] as AppCompatImageView?,
    bindings[3] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?
) {

    // views
    private val mboundView0: ConstraintLayout

    // Dirty bits: 0x1 item, 0x2 everything
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        imageExpandIcon.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        textAnswer.setTag(null)
        textQuestion.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 60 is the binding id of the item variable
        if (60 == variableId) {
            setItem(variable as FaqItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(item: FaqItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * Nothing is registered for observation, so this always returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * changed keeps only the item bit and the full-invalidate bit. When neither is set, no view is
     * written.
     */
    public override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val Item = mItem
        val changed = dirtyFlags and 0x3L
        var ItemQuestion: String? = null
        var expandIconDrawable: Drawable? = null
        var textAnswerVISIBLEElseGONE = View.VISIBLE
        val ItemAnswer: String?
        val textQuestionColor: Int

        if (changed != 0L) {
            val ItemExpanded: Boolean
            // A null item is treated as collapsed with no question or answer: the answer is GONE,
            // and the collapsed color and icon are used.
            if (Item != null) {
                ItemQuestion = Item.question
                ItemExpanded = Item.expanded
                ItemAnswer = Item.answer
            } else {
                ItemAnswer = null
                ItemExpanded = false
            }
            if (changed != 0L) {
                dirtyFlags = dirtyFlags or (if (ItemExpanded) 0xa8L else 0x54L)
            }
            // Example: expanded true keeps the answer VISIBLE and picks the first color id and
            // first drawable id. Expanded false sets GONE and picks the second of each.
            if (!ItemExpanded) {
                textAnswerVISIBLEElseGONE = View.GONE
            }
            // The color resource is resolved through the question view's own context.
            textQuestionColor = ViewDataBinding.getColorFromResource(
                textQuestion,
                if (ItemExpanded) 2131101114 else 2131101112
            )
            val context: Context = imageExpandIcon.context
            val drawableId = if (ItemExpanded) 2131231203 else 2131231196
            expandIconDrawable = kotlin.jvm.internal.G_2.i(context, drawableId)
        } else {
            ItemAnswer = null
            ItemQuestion = null
            textQuestionColor = 0
        }
        // This tests the same two bits as changed, so the views are written only on a pass where
        // the item or everything was marked.
        if ((dirtyFlags and 0x3L) != 0L) {
            imageExpandIcon.setImageDrawable(expandIconDrawable)
            TextBindingAdapter.setText(textAnswer, ItemAnswer)
            textAnswer.visibility = textAnswerVISIBLEElseGONE
            TextBindingAdapter.setText(textQuestion, ItemQuestion)
            textQuestion.setTextColor(textQuestionColor)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.linear_line, 4)
        }
    }
}
