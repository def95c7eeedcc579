/*
 * Binds a numbered row: the item's zero-based index becomes a one-based count in a formatted
 * string, and it picks one of five background tints for the container. setItem sets a dirty bit
 * and requests a rebind. executeBindings clears the bits under the lock before updating the views.
 * init ends with invalidateAll so the first pass runs in full.
 */
package app.databinding

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.extension.setBackgroundTint
import app.offerwall.adapter.ButtonItem

class ItemCountBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : LinearContainerBinding2(bindingComponent, view, bindings[0] as LinearLayoutCompat) {

    /**
     * Maps two views, the container in slot 0 and the count text in slot 1, with no id-to-slot
     * array.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))

    val countText: AppCompatTextView

    var dirtyFlags: Long = -1L

    init {

        this.container.tag = null
        countText = bindings[1] as AppCompatTextView
        countText.tag = null

        setRootTag(view)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: ButtonItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        // bit 0: item changed, bit 1: full rebind
        val itemDirty = dirtyFlags and 3
        var text: String? = null
        var index = 0
        if (itemDirty != 0L) {
            val resources: Resources? = this.root.context.resources
            // A null item counts as index 0, so the text shows 1.
            index = item?.index ?: 0
            text = resources?.getString(2131953880, (index + 1))
        }
        if (itemDirty != 0L) {
            this.container.setBackgroundTint(
                when (index) {
                    0 -> 2131101022
                    1 -> 2131101023
                    2 -> 2131101024
                    3 -> 2131101025
                    4 -> 2131101026
                    else -> 2131101022
                }
            )
            this.countText.text = text
        }
    }

    /**
     * Only variable id 59 is accepted, as the item.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as ButtonItem?)
            else -> return false
        }
        return true
    }
}
