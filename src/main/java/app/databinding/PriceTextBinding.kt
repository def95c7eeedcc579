/*
 * Binds an action item and a text string to a single text view, setting the text and a leading
 * compound drawable. setModel sets bit 1, setText sets bit 2 and invalidateAll sets bit 4.
 * executeBindings copies and clears the bits under the lock and updates only the parts whose mask
 * matches.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.attachment.ActionItem
import app.extension.plainNumberFormat

class PriceTextBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : LabelItemBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatTextView?
) {

    /**
     * Builds a two-slot array: slot 0 is the root layout and slot 1 is the text view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * Bits are 1 for a new model, 2 for new text and 4 for full invalidation; the value is -1 only
     * until invalidateAll in the init block sets it to 4.
     */
    var _dirtyFlags: Long = -1

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        textView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setModel(action: ActionItem?) {
        this.mModel = action
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1
        }
        // 59 is the id that setVariable routes to setModel.
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun setText(text: String?) {
        this.mText = text
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2
        }
        // 74 is the id that setVariable routes to setText.
        notifyPropertyChanged(74)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        // Reads the model through its property getter; the text is read from its backing field.
        val item: ActionItem? = this.model
        val title: String? = this.mText
        var iconRes = 0
        if (dirtyFlags and 5L != 0L) {
        }
        // Mask 6 covers new text (2) or full invalidation (4); a null title is passed through to
        // TextViewBindingAdapter.setText.
        if (dirtyFlags and 6L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, title)
        }
        // Mask 5 covers a new model (1) or full invalidation (4); a drawable id of 0 leaves that
        // side of the text view without a drawable.
        if (dirtyFlags and 5L != 0L) {
            plainNumberFormat
            // The icon goes on the leading side: left for LTR, right for RTL
            textView.setCompoundDrawablesWithIntrinsicBounds(
                if (textView.layoutDirection == View.LAYOUT_DIRECTION_LTR) iconRes else 0, 0,
                if (textView.layoutDirection == View.LAYOUT_DIRECTION_LTR) 0 else iconRes, 0
            )
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setModel(variable as ActionItem?)
            74 -> setText(variable as String?)
            else -> return false
        }
        return true
    }
}
