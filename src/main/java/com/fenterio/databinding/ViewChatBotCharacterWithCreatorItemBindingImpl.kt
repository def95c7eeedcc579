/*
 * Binds one ChatBotCharacterItem into a row showing cover, name, explanation, chat and like
 * counts, tags, creator and writer names, an optional number badge and private and R18 icons.
 * setItem or invalidateAll sets a bit in mDirtyFlags and requests a rebind. The framework later
 * calls executeBindings, which takes and clears the flags under a lock, copies the item's fields
 * into locals and pushes them to the views through the app's binding adapters. Either bit rebinds
 * every view at once, and swapCreatorBtn is located but never bound here.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import chatbot.item.ChatBotCharacterItem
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

class ViewChatBotCharacterWithCreatorItemBindingImpl : ViewChatBotCharacterWithCreatorItemBinding {

    // bit 0: item changed, bit 1: full rebind
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the inflated root and fills a 14-slot array (indices 0 to 13) from the
     * layout's binding tags and from sViewsWithIds. The casts in the private constructor depend on
     * that slot order.
     */
    constructor(bindable: androidx.databinding.DataBindingComponent, root: android.view.View): this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 14, sIncludes, sViewsWithIds))
    /**
     * The 0 given to super is the count of observable local fields, which is why onFieldChange has
     * nothing to react to. The view arguments must follow the base class's parameter order.
     */
    private constructor(bindable: androidx.databinding.DataBindingComponent, root: android.view.View, bindings: Array<Any?>)
        : super(bindable, root, 0
        , bindings[6] as AppCompatTextView
        , bindings[1] as ShapeableImageView
        , bindings[10] as AppCompatTextView
        , bindings[11] as AppCompatTextView
        , bindings[13] as AppCompatImageView
        , bindings[2] as AppCompatImageView
        , bindings[7] as AppCompatTextView
        , bindings[9] as AppCompatTextView
        , bindings[4] as AppCompatImageView
        , bindings[12] as AppCompatTextView
        , bindings[8] as AppCompatTextView
    ) {

        // chat count
        chatCount.tag = null

        // cover
        cover.tag = null

        // creator name
        creatorName.tag = null

        // explain
        explain.tag = null

        // is private
        icPrivate.tag = null

        // like count
        likeCount.tag = null

        // root layout
        mboundView0 = bindings[0] as ConstraintLayout
        // Clearing each tag removes the marker that mapBindings used to find the view, once the
        // view is held in a field.
        mboundView0!!.tag = null

        // r18 icon
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3!!.tag = null

        // number
        mboundView5 = bindings[5] as AppCompatTextView
        mboundView5!!.tag = null

        // name
        name.tag = null

        // number bg
        numberBg.tag = null

        // tags
        tags.tag = null

        // writer name
        writerName.tag = null
        
        setRootTag(root)
        // Sets the full-rebind bit and schedules a first pass, so the views are reset even if
        // setItem is never called.
        invalidateAll()
    }

    companion object {

        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()
        init {
            // Slot 13 is filled by id rather than by a binding tag. It becomes the fifth view
            // passed to super, and executeBindings never writes to it.
            sViewsWithIds!!.put(R.id.swapCreatorBtn, 13)
        }

    }

    // view binding
    private var mboundView0: ConstraintLayout? = null
    private var mboundView3: AppCompatImageView? = null
    private var mboundView5: AppCompatTextView? = null

    /**
     * Returns true only for BR.item. A non-null value of another type fails the cast with
     * ClassCastException rather than returning false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        if (BR.item == variableId) {
            setItem(variable as ChatBotCharacterItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The item is stored before bit 0 is set, so the pass that consumes the bit reads the new
     * item. Passing null clears or hides every bound view on that pass.
     */
    override fun setItem(Item: ChatBotCharacterItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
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
     * Overwrites the flags with 2 instead of OR-ing. The value still passes the and-3 test, so the
     * next pass rebinds everything.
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
        // Reading and zeroing under one lock means a setItem that arrives mid-pass sets a fresh
        // bit and gets its own pass. For example, setItem after a pending invalidateAll leaves 3,
        // and one pass handles both.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        // BIND DATA:
        var bindItemBooleanM: Boolean = false /* numberBg */
        var bindItemBooleanP: Boolean = false /* icPrivate */
        var bindItemIntegerH: Int? = null
        var bindItemBooleanK: Boolean = false /* mboundView3 */
        var bindItemLong: BigInteger? = null /* chatCount */
        var bindItemLong_1: BigInteger? = null /* likeCount */
        var bindItemString: String? = null /* name */
        var bindItemString_1: String? = null /* explain */
        var bindItemList: String? = null /* tags */
        var bindIntegerToString: String? = null /* mboundView5 */
        var bindItemString_2: String? = null /* writerName */
        var bindItemString_3: String? = null /* coverImagePath */

        // PARSE Item //

        if ((dirtyFlags and 3L) != 0L) {
            // With no item every local keeps its default, so the texts and counts get null and the
            // number, private and R18 views are hidden.
            mItem?.let { Item ->
                bindItemString_3 = Item.coverImageList?.getOrNull(0)?.imagePath
                // This one formatted value is written to both creatorName and writerName.
                bindItemString_2 = BindingDateFormatter.format(root.context, Item.writerName)
                bindItemBooleanP = Item.isPrivate
                bindItemLong = Item.chatCount
                bindItemLong_1 = Item.likeCount
                bindItemString = Item.name
                bindItemIntegerH = Item.number
                // Each tag becomes "#tag " and the pieces are joined with no separator. For
                // example, ["cat", "cute"] gives "#cat #cute " with a trailing space, and an empty
                // list gives an empty string.
                bindItemList = Item.tags.joinToString(
                    separator = "",
                    transform = { "#$it " }
                )
                bindItemBooleanK = Item.isR18
                bindItemString_1 = Item.explain
            }

            // A number of 0 still counts as present and shows "0"; only a null number hides the
            // badge.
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

            // Only the first entry of coverImageList is used. A null or empty list passes a null
            // url.
            ImageBindingAdapter.loadImage(
                view = cover,
                url = bindItemString_3,
                options = ImageOptions.roundedOptions(),
                imageSuffix = "?w=300",
                isBlurry = false,
            )

            TextViewBinder.setText(
                creatorName,
                /* re-bind logic for String -> CharSequence */
                bindItemString_2
            )

            TextBindingAdapters.bindText(
                text = name,
                str = bindItemString
            )

            TextViewBinder.setText(
                mboundView5!!,
                bindIntegerToString
            )
            // The number text and numberBg share one flag, so the background is never shown
            // without its number.
            VisibilityBindingAdapter.setVisible(mboundView5!!, bindItemBooleanM)
            VisibilityBindingAdapter.setVisible(numberBg, bindItemBooleanM)

            TextBindingAdapters.bindText(
                text = explain,
                str = bindItemString_1
            )
            VisibilityBindingAdapter.setVisible(icPrivate, bindItemBooleanP)

            TextBindingAdapters.bindCount(
                textView = likeCount,
                v = bindItemLong_1,
                defaultText = null,
                shortChars = null,
                mediumChars = null,
                longChars = null
            )
            VisibilityBindingAdapter.setVisible(mboundView3!!, bindItemBooleanK)

            TextViewBinder.setText(
                tags,
                /* re-bind logic for String -> CharSequence */
                bindItemList
            )
            TextViewBinder.setText(
                writerName,
                /* re-bind logic for String -> CharSequence */
                bindItemString_2
            )
        }
    }
}
