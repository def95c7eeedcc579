/*
 * Binds a ChatBotSceneItem into a row with square cover, name, explanation, chat and like counts,
 * a tag line, writer name, an optional number badge and a private icon. setItem or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under a lock, reads the item into locals and writes every view through the app's adapters. A
 * null item leaves all locals at their defaults, clearing the texts and hiding the badge and icon.
 * swapCreatorBtn is located by id but never bound.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import chatbot.item.ChatBotSceneItem
import com.fenterio.BR
import com.fenterio.R
import com.google.android.material.imageview.ShapeableImageView
import image.ImageOptions
import java.math.BigInteger
import textview.TextViewBinder
import view.BindingDateFormatter
import view.ImageBindingAdapter
import view.TextBindingAdapters
import view.VisibilityBindingAdapter

class ViewChatBotSceneItemBindingImpl : ViewChatBotSceneItemBinding {

    // bit 0: item changed, bit 1: full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills 12 slots, 0 to 11. The casts below depend on the layout's slot order, with
     * slot 11 taken from sViewsWithIds.
     */
    constructor(bindable: androidx.databinding.DataBindingComponent, root: android.view.View): this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 12, sIncludes, sViewsWithIds))
    /**
     * The 0 is the count of observable local fields, so no field listeners are registered and
     * onFieldChange always returns false.
     */
    private constructor(bindable: androidx.databinding.DataBindingComponent, root: android.view.View, bindings: Array<Any?>)
        : super(bindable, root, 0
        , bindings[5] as AppCompatTextView
        , bindings[1] as ShapeableImageView
        , bindings[9] as AppCompatTextView
        , bindings[11] as AppCompatImageView
        , bindings[6] as AppCompatTextView
        , bindings[8] as AppCompatTextView
        , bindings[3] as AppCompatImageView
        , bindings[10] as AppCompatTextView
        , bindings[7] as AppCompatTextView
    ) {

        // chat count
        chatCount.tag = null

        // cover
        cover.tag = null

        // explain
        explain.tag = null

        // like count
        likeCount.tag = null

        // root
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0!!.tag = null

        // private icon
        mboundView2 = bindings[2] as AppCompatImageView
        // The private icon has no id, so it lives only in this field and is toggled from
        // isPrivate.
        mboundView2!!.tag = null

        // number
        mboundView4 = bindings[4] as AppCompatTextView
        mboundView4!!.tag = null

        // name
        name.tag = null

        // number bg
        numberBg.tag = null

        // tag line
        tags.tag = null

        // writer name
        writerName.tag = null

        setRootTag(root)
        // Sets the full-rebind bit and schedules the first pass, so an unset item still yields
        // cleared views.
        invalidateAll()
    }

    companion object {

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()
        init {
            // swapCreatorBtn is found by id and placed in slot 11, then passed to super as the
            // fourth view.
            sViewsWithIds!!.put(R.id.swapCreatorBtn, 11)
        }

    }

    // view binding
    private var mboundView0: ConstraintLayout? = null
    private var mboundView2: AppCompatImageView? = null
    private var mboundView4: AppCompatTextView? = null

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // Returns true only for BR.item. A non-null value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem(variable as ChatBotSceneItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * mItem is written before bit 0 so that the pass that sees the bit reads this item, and
     * notifyPropertyChanged tells observers of this binding that item changed.
     */
    override fun setItem(Item: ChatBotSceneItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    /**
     * True from construction, since the flags start at -1, until executeBindings zeroes them.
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
     * Replaces the flags with 2. That value passes the and-3 test, so the whole row is rebound.
     */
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
        // Taking and clearing the flags in one locked step means a setItem during binding raises a
        // new bit and triggers another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // BIND DATA:
        var bindItemBooleanM: Boolean = false
        var bindItemBooleanP: Boolean = false
        var bindItemIntegerH: Int? = null
        var bindItemLong: BigInteger? = null
        var bindItemLong_1: BigInteger? = null
        var bindIntegerToString: String? = null
        var bindItemString_1: String? = null
        var bindItemString_2: String? = null
        var bindItemString_3: String? = null
        var bindItemString_4: String? = null
        var bindItemList_1: String? = null

        // PARSE Item //

        if ((dirtyFlags and 3L) != 0L) {
            // Every value is read inside this block. With a null item the counts and texts stay
            // null and both booleans stay false.
            mItem?.let { Item ->
                bindItemString_1 = Item.coverImageList?.getOrNull(0)?.imagePath
                // The writer name goes through BindingDateFormatter.format with the root view's
                // context before display.
                bindItemString_4 = BindingDateFormatter.format(root.context, Item.writerName)
                bindItemBooleanP = Item.isPrivate
                bindItemLong = Item.chatCount
                bindItemLong_1 = Item.likeCount
                bindItemString_2 = Item.name
                bindItemIntegerH = Item.number
                // tagLine is shown as given, with no joining or prefixing.
                bindItemList_1 = Item.tagLine
                bindItemString_3 = Item.explain
            }

            // Example: number 7 shows "7" with its background, number 0 shows "0", and null hides
            // both.
            bindItemBooleanM = (bindItemIntegerH != null)
            bindIntegerToString = bindItemIntegerH?.toString()
        }

        // EXECUTE:

        // binding
        if ((dirtyFlags and 3L) != 0L) {

            TextBindingAdapters.bindCount(
                textView = chatCount,
                v = bindItemLong,
                defaultText = null,
                shortChars = null,
                mediumChars = null,
                longChars = null
            )

            // Only the first image of coverImageList is loaded. A null or empty list gives a null
            // url.
            ImageBindingAdapter.loadImage(
                view = cover,
                url = bindItemString_1,
                options = ImageOptions.squareOptions(),
                imageSuffix = "?w=300",
                isBlurry = false,
            )

            TextBindingAdapters.bindText(
                text = name,
                str = bindItemString_2
            )

            TextViewBinder.setText(
                mboundView4!!,
                bindIntegerToString
            )
            // The number text and numberBg use the same flag, so they are always shown or hidden
            // together.
            VisibilityBindingAdapter.setVisible(mboundView4!!, bindItemBooleanM)
            VisibilityBindingAdapter.setVisible(numberBg, bindItemBooleanM)

            TextBindingAdapters.bindText(
                text = explain,
                str = bindItemString_3
            )

            TextBindingAdapters.bindCount(
                textView = likeCount,
                v = bindItemLong_1,
                defaultText = null,
                shortChars = null,
                mediumChars = null,
                longChars = null
            )
            // mboundView2 is the private icon, visible only when isPrivate is true.
            VisibilityBindingAdapter.setVisible(mboundView2!!, bindItemBooleanP)

            TextViewBinder.setText(
                tags,
                /* re-bind logic for String -> CharSequence */
                bindItemList_1
            )
            TextViewBinder.setText(
                writerName,
                /* re-bind logic for String -> CharSequence */
                bindItemString_4
            )
        }
    }
}
