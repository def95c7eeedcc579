/*
 * Binds a ChatBotMyUserPersonaItem into a row with cover image, name, writer name and a tagged
 * explanation. setItem or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, copies six item values into locals
 * and hands them to the image, tag and text adapters. Any set bit rebinds all four bound views,
 * and a null item sends nulls to each of them.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fenterio.BR
import com.fenterio.R
import com.google.android.material.imageview.ShapeableImageView
import image.ImageOptions
import persona.item.ChatBotMyUserPersonaItem
import tagging.BindingTagAdapter
import textview.TextViewBinder
import view.BindingDateFormatter
import view.ImageBindingAdapter
import view.TextBindingAdapters

class ViewChatBotMyAlviLorItemBindingImpl : ViewChatBotMyAlviLorItemBinding {

    // bit 0: item changed, bit 1: full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills six slots, 0 to 5. Slot 5 comes from sViewsWithIds for swapCreatorBtn; it
     * is passed to super but never bound.
     */
    constructor(bindable: DataBindingComponent, root: View): this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 6, sIncludes, sViewsWithIds))
    private constructor(bindable: DataBindingComponent, root: View, bindings: Array<Any?>)
        : super(bindable, root, 0
        , bindings[1] as ShapeableImageView
        , bindings[4] as AppCompatTextView
        , bindings[5] as AppCompatImageView
        , bindings[3] as AppCompatTextView
        , bindings[2] as AppCompatTextView
    ) {

        // cover
        cover.tag = null

        // explain
        explain.tag = null

        // root
        mboundView0 = bindings[0] as ConstraintLayout
        // The root layout is kept only in this private field after its mapping tag is cleared.
        mboundView0!!.tag = null

        // name
        name.tag = null

        // writer name
        writerName.tag = null

        setRootTag(root)
        // Sets the full-rebind bit and schedules a pass, so the views are filled or cleared even
        // before an item is set.
        invalidateAll()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()
        init {
            // Registers swapCreatorBtn so mapBindings finds it by id and stores it in slot 5.
            sViewsWithIds!!.put(R.id.swapCreatorBtn, 5)
        }

    }

    // view binding
    private var mboundView0: ConstraintLayout? = null

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // Only BR.item is accepted. Any other id returns false and leaves the flags unchanged.
        if (BR.item == variableId) {
            setItem(variable as ChatBotMyUserPersonaItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Storing the item before raising bit 0 ensures that the pass consuming the bit reads the new
     * item.
     */
    override fun setItem(Item: ChatBotMyUserPersonaItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * Stays true from construction, because the flags start at -1, until executeBindings zeroes
     * them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind();
    }

    override fun onFieldChange(localViewId: Int, localViewOnWhich: Any, localViewFieldId: Int): Boolean {
        // The item has no observable fields.
        return false
    }

    override fun executeBindings() {
        // Flags are read and zeroed atomically, so a change that lands mid-pass gets a later pass
        // of its own.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // BIND VARIABLES:
        var bindItemInteger: Int? = null /* explainTagPrefix */
        var bindItemString_1: String? = null /* explainTagLabel */
        var bindItemString_3: String? = null /* explainText */
        var bindItemString_4: String? = null /* name */
        var bindItemString_6: String? = null /* writerName */
        var bindItemString_8: String? = null /* coverImagePath */

        // PARSE Item //

        if ((dirtyFlags and 3L) != 0L) {
            mItem?.let { Item ->
                bindItemInteger = Item.explainTagPrefix
                bindItemString_1 = Item.explainTagLabel
                // A null writer passes null to BindingDateFormatter.format rather than skipping
                // the call.
                bindItemString_6 = BindingDateFormatter.format(root.context, Item.writer?.writername)
                bindItemString_3 = Item.explainText
                bindItemString_4 = Item.name
                // The cover comes from staticCoverImage here rather than from a cover image list.
                bindItemString_8 = Item.staticCoverImage
            }
        }

        // EXECUTE:

        // binding
        if ((dirtyFlags and 3L) != 0L) {

            ImageBindingAdapter.loadImage(
                view = cover,
                url = bindItemString_8,
                options = ImageOptions.squareOptions(),
                imageSuffix = "?w=300",
                isBlurry = false,
            )

            // Prefix, label and text are handed to the tag adapter together on every pass, even
            // when only one of them changed.
            BindingTagAdapter.bindTagged(
                view = explain,
                explainTagPrefix = bindItemInteger,
                explainTagLabel = bindItemString_1,
                explainText = bindItemString_3
            )

            TextBindingAdapters.bindText(
                text = name,
                str = bindItemString_4
            )

            TextViewBinder.setText(
                writerName,
                /* re-bind logic for String -> CharSequence */
                bindItemString_6
            )
        }
    }
}
