/*
 * Binds one BrowseItem.UniverseItem to a list row: cover image, name, introduction, like and
 * bubble counts, number, tags, writer mention and status icons. setViewModel stores the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock; when either bit is set, it derives every display value from the item and writes all the
 * views in one pass. A null item binds null texts, passes false to every setVisible and uses a
 * margin of 10.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chat.message.BrowseItem
import app.extension.mentionOf
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible
import app.image.ImageBindings.loadImage
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger
import app.databinding.UserItemBinding as CoverImageBindingBase

/**
 * Receives the views found by mapBindings as an array and hands the base its views by slot; slot 0
 * (the root layout) and slot 6 (countText) are kept here.
 */
class CoverImageBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CoverImageBindingBase(
    bindingComponent,
    root,
    bindings[7] as AppCompatTextView,
    bindings[1] as ShapeableImageView,
    bindings[11] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[10] as AppCompatTextView,
    bindings[5] as AppCompatImageView,
    bindings[4] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[12] as AppCompatTextView,
    bindings[3] as AppCompatImageView,
    bindings[9] as AppCompatTextView
) {
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before the init
     * block calls invalidateAll, which narrows it to 0x2.
     */
    var dirtyFlags: Long = -1L

    val countText: AppCompatTextView

    // The base's views under this binding's names, in the order of its constructor's parameters.
    private val u get() = mNameView
    private val v get() = mAvatar
    private val w get() = mTimeView
    private val x get() = mCountView
    private val y get() = mLikeView
    private val z get() = mIconOne
    private val A get() = mIconTwo
    private val B get() = mIconThree
    private val C get() = mLabelOne
    private val D get() = mIconFour
    private val E get() = mLabelTwo

    /**
     * mapBindings fills a 14-slot array from the root's views and uses sViewsWithIds for views it
     * finds by id rather than by binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            14,
            null,
            sViewsWithIds
        )
    )

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setViewModel(item: BrowseItem.UniverseItem?) {
        mViewModel = item

        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mItem = mViewModel
        var itemNumBubbles: BigInteger? = null
        var itemIsAdult = false
        var marginLeft = 0
        var itemNumberText: String? = null
        var itemNumLikes: BigInteger? = null
        var itemName: String? = null
        var itemCoverImagesGetIndex0ImagePath: String? = null
        var itemIntroduction: String? = null
        var itemIsUnpublishedOrBlocked = false
        var itemHasWorldBook = false
        var writerMention: String? = null
        var hasNumber = false
        var itemTagsText: String? = null
        // The item bit 0x1 and the full-invalidation bit 0x2 both lead to recomputing everything;
        // no bit covers a single field.
        if (dirtyFlags and 0x3L != 0L) {
            var isAdult: Boolean? = null
            var isHasWorldBook: Boolean? = null
            var itemNumber: Int? = null
            if (mItem != null) {
                // getOrNull gives null for an empty cover list, and the safe calls give null for a
                // missing list, instead of throwing.
                itemCoverImagesGetIndex0ImagePath = mItem.coverImages?.getOrNull(0)?.imagePath
                writerMention = mentionOf(root.context, mItem.writerName)
                isAdult = mItem.isAdult
                isHasWorldBook = mItem.hasWorldBook
                itemIsUnpublishedOrBlocked = mItem.isUnpublishedOrBlocked()
                itemNumBubbles = mItem.numBubbles
                itemNumLikes = mItem.numLikes
                itemIntroduction = mItem.introduction
                itemNumber = mItem.number
                // Each tag becomes "#name " and the results are joined without a separator, so
                // tags a and b give "#a #b " with a trailing space.
                itemTagsText = mItem.tags.joinToString("") { tag -> "#${tag.name} " }
                itemName = mItem.name
            }
            // safeUnbox maps a null Boolean, including in the null-item case, to false.
            itemIsAdult = ViewDataBinding.safeUnbox(isAdult)
            itemHasWorldBook = ViewDataBinding.safeUnbox(isHasWorldBook)
            // hasNumber drives the visibility of countText and the first icon, so a null number
            // passes false for both and leaves itemNumberText null.
            hasNumber = itemNumber != null
            if (dirtyFlags and 0x3L != 0L) {
                // Marks which margin branch was taken; the flag is not read again
                dirtyFlags = if (itemIsAdult) {
                    dirtyFlags or 0x8
                } else {
                    dirtyFlags or 0x4
                }
            }
            itemNumberText = itemNumber?.toString()
            // This value is the first margin argument for the fourth icon: 4 for adult items and
            // 10 otherwise.
            marginLeft = if (itemIsAdult) 4 else 10
        }
        if (dirtyFlags and 0x3L != 0L) {
            setShortenedNumber(u, itemNumBubbles, null, null, null, null)
            loadImage(
                v, itemCoverImagesGetIndex0ImagePath, app.bundle2.GlideOptions.placeholderNarrative(),
                "?w=300", false
            )
            setLocalizedPlaceholderText(w, itemName)
            setShortenedNumber(x, itemNumLikes, null, null, null, null)
            TextViewBindingAdapter.setText(countText, itemNumberText)
            setVisible(countText, hasNumber)
            setLocalizedPlaceholderText(y, itemIntroduction)
            setVisible(z, hasNumber)
            setVisible(A, itemIsUnpublishedOrBlocked)
            setVisible(B, itemIsAdult)
            TextViewBindingAdapter.setText(C, itemTagsText)
            setVisible(D, itemHasWorldBook)
            setMargins(D, marginLeft, null, null, null, null, null)
            TextViewBindingAdapter.setText(E, writerMention)
        }
    }

    companion object {
        /**
         * Maps one view id to slot 13, a view that mapBindings finds by id; this binding neither
         * passes that slot on nor uses it.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362627, 13)
        }
    }

    init {
        // Clears the binding tags that mapBindings relied on, before the first bind.
        u.setTag(null)
        v.setTag(null)
        w.setTag(null)
        x.setTag(null)
        val layout0 = bindings[0] as ConstraintLayout
        layout0.setTag(null)
        countText = bindings[6] as AppCompatTextView
        countText.setTag(null)
        y.setTag(null)
        z.setTag(null)
        A.setTag(null)
        B.setTag(null)
        C.setTag(null)
        D.setTag(null)
        E.setTag(null)
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Only variable id 59 is accepted; any other id returns false, and a value that is not a
     * UniverseItem makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setViewModel(variable as BrowseItem.UniverseItem?)
            else -> return false
        }
        return true
    }
}
