/*
 * Binds a chat-bot character entry into a card. The card shows a cover, a name, the writer, an
 * explanation, tags, chat and like counts, a private icon, a highlight icon and a rank badge.
 * setItem stores the item, sets dirty bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings takes and clears the flags under the lock. It derives display values from the
 * item, including the first cover image, a joined tag string and an optional rank, and then
 * applies them all under the same mask. Three bound views stay in this class rather than in the
 * superclass.
 */
package com.fenterio.databinding

import V0.e_2
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import binding.BindingDateFormatter
import binding.ImageBindingAdapter
import binding.TextBindingAdapters
import binding.ViewBindingAdapters
import chatbot.ChatBotCharacterAdapter.ChatBotCharacterItem
import com.fenterio.core.model.common.CoverImages
import com.google.android.material.imageview.ShapeableImageView
import shared.ImageOptions
import java.math.BigInteger

class ViewChatBotCharacterItemBindingImpl private constructor(
    component: DataBindingComponent, view: View, bindings: Array<Any?>
) : ViewChatBotCharacterItemBinding(
    component,
    view,
    0,
    bindings[6] as AppCompatTextView,
    bindings[1] as ShapeableImageView,
    bindings[10] as AppCompatTextView,
    bindings[12] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[7] as AppCompatTextView,
    bindings[9] as AppCompatTextView,
    bindings[4] as AppCompatImageView,
    bindings[11] as AppCompatTextView,
    bindings[8] as AppCompatTextView
) {

    private val mboundView0: ConstraintLayout

    /**
     * Holds the view whose visibility follows the item's highlighted flag.
     */
    private val mboundView3: AppCompatImageView

    /**
     * Holds the rank text, which is shown together with numberBg only when a rank exists.
     */
    private val mboundView5: AppCompatTextView

    // Bit 0: item, bit 1: full rebind.
    private var mDirtyFlags: Long = -1L

    /**
     * mapBindings fills thirteen slots. Slot 12 is the id-only view registered in sViewsWithIds,
     * and slots 0, 3 and 5 stay in this class.
     */
    constructor(
        bindingComponent: DataBindingComponent, root: View
    ) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            13,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        chatCount.setTag(null)
        cover.setTag(null)
        explain.setTag(null)
        icPrivate.setTag(null)
        likeCount.setTag(null)
        val constraintLayout = bindings[0] as ConstraintLayout
        mboundView0 = constraintLayout
        mboundView0.setTag(null)
        val appCompatImageView = bindings[3] as AppCompatImageView
        mboundView3 = appCompatImageView
        mboundView3.setTag(null)
        val appCompatTextView = bindings[5] as AppCompatTextView
        mboundView5 = appCompatTextView
        mboundView5.setTag(null)
        name.setTag(null)
        numberBg.setTag(null)
        tags.setTag(null)
        writerName.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-rebind bit, which mask 3 in executeBindings matches.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: ChatBotCharacterItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(60)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return if (60 == variableId) {
            setItem(value as ChatBotCharacterItem?)
            true
        } else {
            false
        }
    }

    public override fun executeBindings() {
        var isPrivate = false
        var explainText: String? = null
        var modifyRank: String? = null
        var chatCount2: BigInteger? = null
        var writerText: String? = null
        var likeCount2: BigInteger? = null
        var name2: String? = null
        var isVisibleHighPriority = false
        var modifyTags: String? = null
        var isVisibleRank = false
        var imagePath: String? = null
        var j2 = 0L
        synchronized(this) {
            j2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val chatBotCharacterItem = mItem
        // Mask 3 means item or full rebind. With a null item, all flags stay false and all values
        // stay null, so the rank views hide.
        if ((j2 and 3) != 0L) {
            var rank: Int? = null
            if (chatBotCharacterItem != null) {
                // getOrNull(0) takes the first cover and gives null for a null or empty list, so
                // imagePath can be null without an exception.
                val coverImage: CoverImages? = chatBotCharacterItem.coverImages?.getOrNull(0)
                imagePath = coverImage?.imagePath
                val context: Context = root.context
                // The writer value is passed through BindingDateFormatter.format together with the
                // root view's context to produce the writer text.
                writerText = BindingDateFormatter.format(context, chatBotCharacterItem.writer)
                isPrivate = chatBotCharacterItem.isPrivate()
                chatCount2 = chatBotCharacterItem.chatCount
                likeCount2 = chatBotCharacterItem.likeCount
                name2 = chatBotCharacterItem.name
                rank = chatBotCharacterItem.rank
                // Each tag gets a '#' prefix and a trailing space. For example, tags [a, b] give
                // "#a #b ", and an empty list gives an empty string.
                modifyTags = chatBotCharacterItem.tags.joinToString(separator = "") { "#$it " }
                isVisibleHighPriority = chatBotCharacterItem.highlighted
                explainText = chatBotCharacterItem.explain
            }
            // One rank drives two views. A rank of 3 gives the text "3" and shows both mboundView5
            // and numberBg; a null rank hides both and leaves modifyRank null.
            isVisibleRank = rank != null
            if (rank != null) {
                modifyRank = rank.toString()
            }
        }
        if ((j2 and 3) != 0L) {
            TextBindingAdapters.setCount(chatCount, chatCount2, null, null, null, null)
            // The cover is loaded with the cover options from ImageOptions and the string "?w=300"
            // as the fourth argument.
            ImageBindingAdapter.loadImage(cover, imagePath, ImageOptions.getCoverOptions(), "?w=300", false)
            // explain and name go through setTextOrHide, unlike tags and writerName.
            TextBindingAdapters.setTextOrHide(explain, explainText)
            ViewBindingAdapters.setVisible(icPrivate, isPrivate)
            TextBindingAdapters.setCount(likeCount, likeCount2, null, null, null, null)
            ViewBindingAdapters.setVisible(mboundView3, isVisibleHighPriority)
            e_2.c(mboundView5, modifyRank)
            ViewBindingAdapters.setVisible(mboundView5, isVisibleRank)
            TextBindingAdapters.setTextOrHide(name, name2)
            ViewBindingAdapters.setVisible(numberBg, isVisibleRank)
            e_2.c(tags, modifyTags)
            e_2.c(writerName, writerText)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Registers a view id that has no binding expression, so mapBindings places it at slot
            // 12. The superclass receives it as its fourth view argument.
            sViewsWithIds.put(2131362604, 12)
        }
    }
}
