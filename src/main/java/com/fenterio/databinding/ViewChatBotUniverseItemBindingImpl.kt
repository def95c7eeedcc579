/*
 * Fills a chat-bot list row from a ChatBotUniverseItem. setItem stores the item and marks it
 * dirty, then the binding framework runs executeBindings, which reads the item's fields and writes
 * text, counts, the cover image and badge visibility into the views. A Long bitmask shared by
 * these methods records what changed: bit 0x1 means a new item and bit 0x2 means a full refresh,
 * and every access to it holds the binding's lock. The public constructor must be used, because it
 * maps the inflated view tree into the array that the private constructor unpacks.
 */
package com.fenterio.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapters.BindingDateFormatter
import bindingadapters.BindingTextFormatter
import bindingadapters.ImageBindingAdapter
import bindingadapters.ViewAdapters
import com.fenterio.R
import com.google.android.material.imageview.ShapeableImageView
import imageloading.ImageOptions
import textadapters.TextAdapters
import universe.UniverseListItem.ChatBotUniverseItem
import java.math.BigInteger

/**
 * Each bindings slot is cast to the view type the parent binding expects for that position, so the
 * order of the casts must match the parent's constructor parameters.
 */
class ViewChatBotUniverseItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ViewChatBotUniverseItemBinding(
    bindingComponent,
    root,
    0,
    bindings[6] as AppCompatTextView?,
    bindings[1] as ShapeableImageView?,
    bindings[10] as AppCompatTextView?,
    bindings[12] as AppCompatImageView?,
    bindings[7] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[4] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?,
    bindings[11] as AppCompatTextView?,
    bindings[2] as AppCompatImageView?,
    bindings[8] as AppCompatTextView?,
    ) {

    /**
     * mapBindings walks root and fills 13 slots, 0 to 12, from view tags; slot 12 is filled from
     * the shapeText id in sViewsWithIds, and no layouts are included.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, sViewsWithIds)
    )

    // dirty flag
    private var mDirtyFlags: Long = -0x1

    /**
     * Slots 0 and 5 are not passed to the parent constructor, so this class keeps them itself.
     */
    private val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    private val numberText: AppCompatTextView = bindings[5] as AppCompatTextView

    /**
     * Binding tags are cleared from each bound view after mapping, and setRootTag links this
     * binding to the root view. invalidateAll then replaces the all-ones starting flags with 0x2
     * and schedules the first bind.
     */
    init {
        chatCount.tag = null
        cover.tag = null
        explain.tag = null
        likeCount.tag = null
        rootLayout.tag = null
        numberText.tag = null
        name.tag = null
        numberBg.tag = null
        privateBadge.tag = null
        tags.tag = null
        worldBooksBadge.tag = null
        writerName.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Assigning exactly 0x2 drops any pending 0x1 bit, which loses nothing: 0x2 alone passes the
     * 0x3 mask in executeBindings and refreshes every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Stays true from any setItem or invalidateAll until executeBindings zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) {
        mDirtyFlags != 0L
    }

    /**
     * An unknown id returns false so the caller learns this layout has no such variable; a value
     * of the wrong type for id 60 throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // id of the "item" binding variable
            60 -> setItem(variable as ChatBotUniverseItem?)
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * The item is stored before the flag is raised, so the rebind the flag leads to reads the new
     * value. Listeners on the binding are then told about id 60, and a rebind is requested.
     */
    override fun setItem(item: ChatBotUniverseItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a setItem that lands while binding is
     * running raises its bit again and gets its own pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: ChatBotUniverseItem? = mItem
        var imagePath: String? = null
        var star: Boolean? = null
        var tags: String? = null
        var age: Int? = null
        var date: String? = null
        var likeCount: BigInteger? = null
        var chatCount: BigInteger? = null
        var explain: String? = null
        var name: String? = null
        var age1: String? = null
        var isPrivate = false
        var isShowAge = false
        var hasWorldBooks = false
        // Either bit leads here. With a null item every value stays null or false, which clears
        // the texts and hides the age, private and world-books views.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (item != null) {
                // first cover image, if any
                imagePath = item.coverImages?.getOrNull(0)?.imagePath
                // The date is formatted with the root view's context, so the formatter can use
                // that context's resources.
                val context = root.context
                date = BindingDateFormatter.format(context, item.date)
                star = item.worldBooks
                isPrivate = item.isPrivate()
                chatCount = item.chatCount
                likeCount = item.likeCount
                name = item.name
                age = item.age
                // Each tag becomes "#tag " and the pieces are joined with no separator, so ["cat",
                // "dog"] gives "#cat #dog " with a trailing space; an empty list gives "".
                tags = item.tags.joinToString("") { "#$it " }
                explain = item.explain
            }
            // safeUnbox turns a null worldBooks into false, so a missing value hides
            // worldBooksBadge.
            hasWorldBooks = ViewDataBinding.safeUnbox(star)
            // An age of 7 puts "7" in numberText and shows both numberText and numberBg; a null
            // age sets null text and hides both.
            isShowAge = age != null
            age1 = age?.toString()
        }
        // This uses the same mask as the block above, so the views are written exactly when the
        // values were recomputed.
        if ((dirtyFlags and 0x3L) != 0L) {
            // The this. prefix selects the view field, because a local of the same name holds the
            // count.
            BindingTextFormatter.setCountText(this.chatCount, chatCount, null, null, null, null)
            // imagePath is null when there is no item, coverImages is null or the list is empty,
            // and that null is still handed to the loader with the "?w=300" suffix.
            ImageBindingAdapter.loadImageUrl(cover, imagePath, ImageOptions.universeCover(), "?w=300", false)
            BindingTextFormatter.bindText(this.explain, explain)
            BindingTextFormatter.setCountText(this.likeCount, likeCount, null, null, null, null)
            TextAdapters.setText(numberText, age1)
            ViewAdapters.setVisible(numberText, isShowAge)
            BindingTextFormatter.bindText(this.name, name)
            ViewAdapters.setVisible(numberBg, isShowAge)
            ViewAdapters.setVisible(privateBadge, isPrivate)
            TextAdapters.setText(this.tags, tags)
            ViewAdapters.setVisible(worldBooksBadge, hasWorldBooks)
            TextAdapters.setText(writerName, date)
        }
    }

    companion object {
        private val includes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views without a binding tag are found by id, and shapeText fills slot 12.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.shapeText, 12)
        }
    }

}
