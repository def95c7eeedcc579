/*
 * Fills three text views from title, subtitle, description and a highlighted flag. The values do
 * not land in the views their names suggest: title goes to descriptionView, and titleView shows
 * either the description, a fixed highlighted string with an icon, or the formatted subtitle.
 * subtitleView is shown only when a description exists and highlighted is true. Each setter marks
 * one dirty bit and requests a rebind, and executeBindings applies only the parts whose bits are
 * set.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.format.TextFormatter
import app.extension.dpToPx
import app.extension.setLocalizedPlaceholderText
import app.extension.setVisible

class ProfileInfoBinding(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    titleView: AppCompatTextView,
    subtitleView: AppCompatTextView,
    descriptionView: AppCompatTextView
) : TextDetailsBinding(dataBindingComponent, root, titleView, subtitleView, descriptionView) {
    /**
     * Bits: 0x1 title, 0x2 subtitle, 0x4 description, 0x8 highlighted, 0x10 full rebind; used only
     * inside synchronized(this).
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask tested in executeBindings.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so field callbacks never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setDescription(description: String?) {
        this.description = description
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }
    override fun setHighlighted(highlighted: Boolean?) {
        this.highlighted = highlighted
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }
    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(88)
        super.requestRebind()
    }
    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(100)
        super.requestRebind()
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val title = this.title
        val subtitle = this.subtitle
        val description = this.description
        val highlighted = this.highlighted
        var hasSectionDescriptionTrue = false
        var highlightedTrue = false
        var subtitleVisible = false
        // 0x1C is description, highlighted or full rebind; the 0x20 and 0x40 bits only record the
        // branch on the local copy.
        if (dirtyFlags and 0x1CL != 0L){
            hasSectionDescriptionTrue = description != null
            // safeUnbox turns a null highlighted into false.
            highlightedTrue = ViewDataBinding.safeUnbox(highlighted)
            if (dirtyFlags and 0x1CL != 0L){
                if (hasSectionDescriptionTrue) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
        }
        // subtitleView is visible only with a non-null description and highlighted true. An empty
        // description "" still counts as present here.
        if (dirtyFlags and 0x1CL != 0L && hasSectionDescriptionTrue) {
            subtitleVisible = highlightedTrue
        }
        // When only subtitle changed, titleView gets the formatted subtitle here and the branch
        // below does not run, whatever the description or highlight is.
        if (dirtyFlags and 0x12L != 0L){
            titleView.text = TextFormatter.format(titleView.context, subtitle)
        }
        if (dirtyFlags and 0x1CL != 0L){
            // An empty description is not shown. With description "" and highlighted true, the
            // highlighted branch runs and subtitleView is also visible.
            if (!description.isNullOrEmpty()) {
                titleView.setLocalizedPlaceholderText(description)
                // Drawables are cleared in every branch except the highlighted one, so the icon
                // never stays after the state changes.
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            else if (highlightedTrue) {
                titleView.text = titleView.context.getString(2131952270)
                // The 4 dp gap between the start icon and the text is converted to pixels.
                val padding = 4.dpToPx()
                titleView.setCompoundDrawablesWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(titleView.context, 2131231578), null, null, null)
                titleView.compoundDrawablePadding = padding
            }
            else {
                titleView.text = TextFormatter.format(titleView.context, subtitle)
                titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            subtitleView.setVisible(subtitleVisible)
        }
        if (dirtyFlags and 0x11L != 0L){
            // title is written to descriptionView, not titleView.
            TextViewBindingAdapter.setText(descriptionView, title)
        }
    }

    /**
     * Each id matches the one its setter notifies with; unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) {
            setDescription(variable as String?)
            return true
        }
        if (38 == variableId) {
            setHighlighted(variable as Boolean?)
            return true
        }
        if (88 == variableId) {
            setTitle(variable as String?)
            return true
        }
        if (100 == variableId) {
            setSubtitle(variable as String?)
            return true
        }
        return false
    }
}
