/*
 * Binds a title, a description and a gender-text key onto two text views under a ConstraintLayout
 * root. Setters store the value, mark a bit and request a rebind. executeBindings then applies
 * each change with masks that also include the full-refresh bit 0x8. Description and gender text
 * both write to the same view, so whichever block runs last sets its final text.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import persona.PersonaGenderText

class LayoutChatBotPersonaDetailTemplateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutChatBotPersonaDetailTemplateBinding(
    bindingComponent, root, 0
    , bindings[2] as AppCompatTextView
    , bindings[1] as AppCompatTextView
) {

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): alviLorGenderText
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/

    // views
    private val mboundView0: ConstraintLayout

    /**
     * Clears the view tags and starts with a full bind through invalidateAll.
     */
    init {
        this.description.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    /**
     * 0x8 belongs to all three masks in executeBindings, so every view is written on the next
     * pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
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

    /**
     * Ids 89, 102 and 14 map to title, gender text and description, and any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (89 == variableId) {
            setTitle(variable as String?)
        }
        else if (102 == variableId) {
            setAlviLorGenderText(variable as String?)
        }
        else if (14 == variableId) {
            setDescription(variable as String?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setTitle(Title: String?) {
        this.mTitle = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(89)
        super.requestRebind()
    }
    override fun setAlviLorGenderText(AlviLorGenderText: String?) {
        this.mAlviLorGenderText = AlviLorGenderText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(102)
        super.requestRebind()
    }
    override fun setDescription(Description: String?) {
        this.mDescription = Description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The masks are 0xc for description or full refresh, 0xa for gender text or full refresh, and
     * 0x9 for title or full refresh.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val title = mTitle
        val alviLorGenderText = mAlviLorGenderText
        val description = mDescription

        if ((dirtyFlags and 0xcL) != 0L) {
            TextBindingAdapter.setText(this.description, description)
        }
        // This runs after the description block, so on a full refresh, where 0x8 satisfies both
        // masks, the view ends with the gender text. A later change to description alone replaces
        // that with the description.
        if ((dirtyFlags and 0xaL) != 0L) {
            this.description.setText(PersonaGenderText.getText(this.description.context, alviLorGenderText))
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextBindingAdapter.setText(this.title, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
