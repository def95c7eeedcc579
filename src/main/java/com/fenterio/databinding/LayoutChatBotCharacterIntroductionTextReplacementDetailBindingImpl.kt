/*
 * Binds four nullable inputs (a title, a gender-text key, a description and a hide-details flag)
 * onto a title view, a description view and a sub-description view inside a ConstraintLayout root.
 * Each setter stores its value, ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Two blocks write to the description view, so when both run, the later
 * description block decides its final text and icon.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.TextBindingAdapter
import compat.ContextResources
import persona.PersonaGenderText
import util.TextViewUtils
import util.ViewBindingAdapters

class LayoutChatBotCharacterIntroductionTextReplacementDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LayoutChatBotCharacterIntroductionTextReplacementDetailBinding(
    bindingComponent, root, 0
    , bindings[2] as AppCompatTextView
    , bindings[3] as AppCompatTextView
    , bindings[1] as AppCompatTextView
) {

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): alviLorGenderText
        flag 2 (0x4L): description
        flag 3 (0x8L): isHideOtherDetails
        flag 4 (0x10L): null
        flag 5 (0x20L): description == null
        flag 6 (0x40L): description != null
    flag mapping end*/

    // views
    private val mboundView0: ConstraintLayout

    /**
     * The tags on the bound views and the root are cleared. invalidateAll is called last so that
     * the first pass refreshes every view, even though mDirtyFlags already starts with all bits
     * set.
     */
    init {
        this.description.setTag(null)
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.setTag(null)
        this.subDescription.setTag(null)
        this.title.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * mapBindings walks the root and collects 4 views into the array that the private constructor
     * reads by index.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Replaces all pending bits with 0x10. Every view mask in executeBindings includes 0x10, so
     * the next pass refreshes all views no matter which inputs changed.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Any set bit, including the 0x10 left by invalidateAll, means a rebind is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Routes by variable id: 89 is title, 102 is gender text, 14 is description and 39 is the hide
     * flag. Any other id returns false so the caller knows this layout does not hold it. A value
     * of the wrong type fails the cast and throws.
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
        else if (39 == variableId) {
            setIsHideOtherDetails(variable as Boolean?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Each setter keeps this order: store the value, mark its bit under the lock, notify its id,
     * then request a rebind, so a later pass sees both the new value and the bit.
     */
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
    override fun setIsHideOtherDetails(IsHideOtherDetails: Boolean?) {
        this.mIsHideOtherDetails = IsHideOtherDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * mDirtyFlags is copied and zeroed inside the lock, so a setter running during this pass marks
     * a fresh bit for another pass instead of being lost. The masks are 0x1c for description, hide
     * flag or full refresh; 0x12 for gender text or full refresh; and 0x11 for title or full
     * refresh.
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
        val isHideOtherDetails = mIsHideOtherDetails
        var androidxDatabindingViewDataBindingSafeUnboxIsHideOtherDetails = false
        var descriptionNotNull = false
        var showSubDescription = false

        // The derived values are read only when a description-related bit is set. Otherwise they
        // keep their false defaults and the blocks that use them are skipped. safeUnbox turns a
        // null hide flag into false.
        if ((dirtyFlags and 0x1cL) != 0L) {
            // read description != null
            descriptionNotNull = description != null
            // read isHideOtherDetails
            androidxDatabindingViewDataBindingSafeUnboxIsHideOtherDetails = ViewDataBinding.safeUnbox(isHideOtherDetails)
            if ((dirtyFlags and 0x1cL) != 0L) {
                if (descriptionNotNull) {
                        dirtyFlags = dirtyFlags or 0x40L
                }
                else {
                        dirtyFlags = dirtyFlags or 0x20L
                }
            }
        }

            // The sub-description is shown only when description is non-null and the hide flag is
            // true. For example, description "" with the flag true shows it, while a null
            // description hides it whatever the flag says.
            if ((dirtyFlags and 0x1cL) != 0L && descriptionNotNull) {

                    showSubDescription = androidxDatabindingViewDataBindingSafeUnboxIsHideOtherDetails
            }
        // When this block and the description block below both run, as on a full refresh, the text
        // set here is overwritten below.
        if ((dirtyFlags and 0x12L) != 0L) {
            this.description.setText(PersonaGenderText.getText(this.description.context, alviLorGenderText))
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // An empty or null description with details not hidden shows the gender text again,
            // without the icon.
            if (description != null && description.length != 0) {
                // A non-empty description takes priority over the flag and the gender text, and
                // clears any icon left by the placeholder branch.
                TextViewUtils.setFormattedText(this.description, description)
                this.description.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else if (androidxDatabindingViewDataBindingSafeUnboxIsHideOtherDetails) {
                // Placeholder text with a leading icon when the other details are hidden
                this.description.setText(this.description.context.getString(2131952240))
                val drawablePadding = kotlin.jvm.internal.G_2.f(4)
                this.description.setCompoundDrawablesWithIntrinsicBounds(
                    ContextResources.getDrawable(this.description.context, 2131231559), null, null, null)
                this.description.setCompoundDrawablePadding(drawablePadding)
            }
            else {
                this.description.setText(PersonaGenderText.getText(this.description.context, alviLorGenderText))
                this.description.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            ViewBindingAdapters.setVisible(this.subDescription, showSubDescription)
        }
        if ((dirtyFlags and 0x11L) != 0L) {
            TextBindingAdapter.setText(this.title, title)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
