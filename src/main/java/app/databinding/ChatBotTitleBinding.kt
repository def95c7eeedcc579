/*
 * Binds a layout with a LinearLayoutCompat root and one text view, messageView, and clears that
 * text on every binding pass. requestUpdate sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the lock; if either was set, it sets the text
 * to null. setVariable accepts no variable ids.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class ChatBotTitleBinding private constructor(
    containingBinding: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ActionBinding(containingBinding, view, 0) {

    /**
     * The -1 start is replaced by 0x2 when init calls invalidateAll, so the first pass clears the
     * text.
     */
    var dirtyFlags: Long = -1L
    val messageView: AppCompatTextView
    init {
        (bindings[0] as LinearLayoutCompat).tag = null
        messageView = bindings[1] as AppCompatTextView
        messageView.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(container: DataBindingComponent?, view: View)
        : this(container, view, ViewDataBinding.mapBindings(container, view, 2, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, _object: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    override fun requestUpdate() {
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        // Notifies property id 1 and then queues a rebind, whose only effect is to null the
        // message text.
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Either bit leads to the same action, so several requests made before one pass collapse
        // into a single null assignment.
        if (dirtyFlags and 0x3L != 0L) {
            messageView.text = null
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
