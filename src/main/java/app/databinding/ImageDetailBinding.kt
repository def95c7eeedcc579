/*
 * Binds a ContentItem.Character into a profile card: cover image, writer mention, bubble and like
 * counts, name, introduction, a hashtag line and two icons. The private constructor gets an
 * 11-slot view array from mapBindings() and hands indexed entries to ProfileCardBinding9. init
 * clears view tags, keeps entry 9 as iconView2, tags the root and calls invalidateAll().
 * setProfileItem(), or setVariable() with id 59, stores the character and raises 0x1.
 * executeBindings() then derives every display value from it in one pass and writes them together.
 * There are no observed fields, so onFieldChange() always returns false.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.catalog.items.ContentItem
import com.google.android.material.imageview.ShapeableImageView
import app.extension.mentionOf
import app.extension.setLocalizedPlaceholderText
import app.extension.setMargins
import app.extension.setShortenedNumber
import app.extension.setVisible
import app.bundle2.GlideOptions as ImageDefaults
import app.image.ImageBindings as ImageLoader
import java.math.BigInteger

/**
 * Entry 0 is the root layout and entry 9 becomes iconView2; entry 10, registered in sViewsWithIds,
 * is not passed to any field.
 */
class ImageDetailBinding private constructor(d: androidx.databinding.DataBindingComponent?, view: View, bindings: Array<Any?>)
    : ProfileCardBinding9(view, bindings[8] as AppCompatImageView, bindings[2] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[3] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[4] as AppCompatTextView, d, bindings[1] as ShapeableImageView) {

    /**
     * 11 slots cover indices 0 through 10.
     */
    constructor(d: androidx.databinding.DataBindingComponent?, view: View) : this(d, view, ViewDataBinding.mapBindings(d, view, 11, null, sViewsWithIds))

    /**
     * init calls invalidateAll(), which replaces the all-ones start with 0x2. setProfileItem raises 0x1.
     */
    @JvmField
    var mDirtyFlags = -1L
    /**
     * Held here rather than in the parent; assigned from bindings[9] in init.
     */
    @JvmField
    val iconView2: AppCompatImageView

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Read once so all views in this pass come from the same character.
        val item = this.profileItem
        val itemDirty = dirtyFlags and 0x3L
        // Starts as null because the item branch sets it only when coverImages is non-null.
        var imagePath: String? = null
        // Stays null for a null item, which safeUnbox later turns into false.
        var isAdult: Boolean? = null
        val numLikes: BigInteger?
        val name: String?
        val hasCyreRel: Boolean
        val introduction: String?
        val isAdultVisible: Boolean
        val imageMargin: Int
        val writerName: String?
        val numBubbles: BigInteger?
        val hashtagText: String?
        if (itemDirty != 0L) {
            if (item != null) {
                val coverImages = item.coverImages
                if (coverImages != null) {
                    // The first entry itself is the path; an empty list gives null through
                    // getOrNull.
                    imagePath = coverImages.getOrNull(0)
                }
                val context = root.context
                writerName = mentionOf(context, item.writerName)
                isAdult = item.isAdult
                numBubbles = item.numBubbles
                numLikes = item.numLikes
                name = item.name
                // every tag is prefixed with '#' and joined without separators
                var tags = ""
                // map is used only for its side effect on tags. Null tags leave "" rather than
                // null, so a character without tags still sets an empty footer. For example,
                // ["a","b"] gives "#a#b".
                item.tags?.map { tags = tags + "#" + it }
                hashtagText = tags
                hasCyreRel = item.hasCyreRel
                introduction = item.introduction
            } else {
                imagePath = null
                introduction = null
                writerName = null
                numBubbles = null
                numLikes = null
                name = null
                hashtagText = null
                hasCyreRel = false
            }
            // A null item or a null isAdult both unbox to false.
            isAdultVisible = ViewDataBinding.safeUnbox(isAdult)
            if (itemDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isAdultVisible) 0x8L else 0x4L
            }
            // Adult characters get margin 6 and the rest 8; for example isAdult = null gives 8.
            imageMargin = if (isAdultVisible) 6 else 8
        } else {
            imagePath = null
            introduction = null
            numBubbles = null
            writerName = null
            hashtagText = null
            numLikes = null
            name = null
            hasCyreRel = false
            isAdultVisible = false
            imageMargin = 0
        }
        // Same bits as itemDirty, so every view is written in the same pass.
        if (dirtyFlags and 0x3L != 0L) {
            nameView.setShortenedNumber(numBubbles, null, null, null, null)
            ImageLoader.loadImage(avatarView, imagePath, ImageDefaults.placeholderNarrative(), "?w=300", false)
            subtitleView.setLocalizedPlaceholderText(introduction)
            countView.setShortenedNumber(numLikes, null, null, null, null)
            // iconView2's visibility follows hasCyreRel, while its margin follows the adult
            // flag.
            iconView2.setVisible(hasCyreRel)
            iconView2.setMargins(imageMargin, null, null, null, null, null)
            dateView.setLocalizedPlaceholderText(name)
            iconView.setVisible(isAdultVisible)
            TextViewBindingAdapter.setText(footerView, hashtagText)
            TextViewBindingAdapter.setText(footerLabel, writerName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Pending exactly when any dirty bit is set; no child bindings exist.
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }

    /**
     * Replaces the mask with 0x2, which passes the same test as 0x1, so any bit the setter raised
     * is covered.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The character is stored before its bit is raised, so a pass that sees 0x1 reads it; id 59 is
     * then announced to observers.
     */
    override fun setProfileItem(ProfileItem: ContentItem.Character?) {
        this.profileItem = ProfileItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Registers one view id under slot 10, the last of the 11 slots mapBindings()
            // allocates.
            sViewsWithIds.put(2131362627, 10)
        }
    }

    /**
     * Clears view tags and tags the root so the binding can be found from its view;
     * invalidateAll() runs last so the first pass has iconView2.
     */
    init {
        nameView.setTag(null)
        avatarView.setTag(null)
        subtitleView.setTag(null)
        countView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        iconView2 = bindings[9] as AppCompatImageView
        iconView2.setTag(null)
        dateView.setTag(null)
        this.iconView.setTag(null)
        footerView.setTag(null)
        footerLabel.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 59 is accepted and cast to ContentItem.Character?; a wrong type throws
        // ClassCastException, and any other id returns false.
        if (59 == variableId) {
            setProfileItem(variable as ContentItem.Character?)
            return true
        }
        return false
    }
}
