/*
 * Binds a ContentItem.Universe onto views passed in by the caller, with the same dirty-flag
 * protocol as the other item bindings. setViewModel stores the model, marks bit 1, notifies
 * property 59 and requests a rebind. invalidateAll marks bit 2. executeBindings takes and clears
 * the flags under the lock. It derives counts, texts, the adult badge and a lock image whose
 * visibility comes from hasWorldBook and whose margin depends on the adult flag, then writes all
 * of them to the ProfileHeaderBinding4 views.
 */
package app.databinding

import app.bundle2.GlideOptions as ImageOptions
import app.image.ImageBindings
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.catalog.items.ContentItem
import app.extension.*
import app.extension.mentionOf
import com.google.android.material.imageview.ShapeableImageView
import java.math.BigInteger

/**
 * The views arrive as constructor arguments in ProfileHeaderBinding4's parameter order. No slot
 * mapping happens in this class.
 */
class PlaylistItemBinding(root: View, badgeImage: AppCompatImageView, lockImage: AppCompatImageView, titleText: AppCompatTextView, followersText: AppCompatTextView, likesText: AppCompatTextView, bubblesText: AppCompatTextView, introText: AppCompatTextView, statusText: AppCompatTextView, bindingComponent: DataBindingComponent?, titleText2: ShapeableImageView) : ProfileHeaderBinding4(root, badgeImage, lockImage, titleText, followersText, likesText, bubblesText, introText, statusText, bindingComponent, titleText2) {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Maps one view id to index 10. This class never passes the array to mapBindings
            // itself.
            sViewsWithIds.put(2131362627, 10)
        }
    }

    /**
     * Starts at 0 because there is no init block, so nothing is pending until setViewModel or
     * invalidateAll runs.
     */
    @JvmField var mDirtyFlags = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true else return false }
    }

    override fun invalidateAll() {
        // Replaces pending bits with 2, which still passes the mask 3 test and rebinds the model.
        synchronized(this) { mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setViewModel(model: ContentItem.Universe?) {
        this.viewModel = model
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Clearing within the lock lets a setViewModel that arrives mid-bind re-mark bit 1 for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val model = this.viewModel
        val changed = dirtyFlags and 3L
        var imagePath: String? = null
        var adult: Boolean? = null
        var numBubbles: BigInteger? = null
        var introduction: String? = null
        var isAdult = false
        var lockMargin = 0
        var lockVisible = false
        var name: String? = null
        var numLikes: BigInteger? = null
        var tagsText: String? = null
        var writerText: String? = null
        if (changed != 0L) {
            var hasWorldBook: Boolean? = null
            // A null model gives null texts and counts, a hidden badge and lock, and a lockMargin
            // of 8.
            if (model != null) {
                // The first cover path is used. A null or empty list gives null.
                imagePath = model.coverImages?.getOrNull(0)
                writerText = mentionOf(root.context, model.writerName)
                adult = model.isAdult
                hasWorldBook = model.hasWorldBook
                numBubbles = model.numBubbles
                numLikes = model.numLikes
                name = model.name

                // Every tag is prefixed with '#' and appended without a separator
                var tags = ""
                // The lambda appends to tags and map's result list is discarded. Tags ["x", "y"]
                // give "#x#y", and a null or empty list gives "".
                model.tags?.map { tags = tags + "#" + it }
                tagsText = tags
                introduction = model.introduction
            }

            isAdult = ViewDataBinding.safeUnbox(adult)
            // A null hasWorldBook counts as false and hides lockImage.
            val worldBook = ViewDataBinding.safeUnbox(hasWorldBook)
            if (changed != 0L) {
                if (isAdult) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }

            // Adult universes get a lock margin of 6 and all others get 8. For example, isAdult
            // null unboxes to false, which gives 8.
            if (isAdult) {
                lockMargin = 6
            } else {
                lockMargin = 8
            }

            lockVisible = worldBook
        }

        if ((dirtyFlags and 3L) != 0L) {
            // numBubbles goes to nameText and numLikes goes to likesText.
            setShortenedNumber(this.nameText, numBubbles, null as String?, null as String?, null as Number?, null as Number?)
            ImageBindings.loadImage(this.avatarImage, imagePath, ImageOptions.placeholderNarrative(), "?w=300", false)
            setLocalizedPlaceholderText(this.followersText, introduction)
            setShortenedNumber(this.likesText, numLikes, null as String?, null as String?, null as Number?, null as Number?)
            setLocalizedPlaceholderText(this.bubblesText, name)
            setVisible(this.badgeImage, isAdult)
            TextViewBindingAdapter.setText(this.introText, tagsText)
            setVisible(this.lockImage, lockVisible)
            setMargins(this.lockImage, lockMargin, null as Number?, null as Number?, null as Number?, null as Number?, null as Number?)
            TextViewBindingAdapter.setText(this.statusText, writerText)
        }

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 59 is accepted. The cast throws for a value of another type.
        if (59 == variableId) {
            setViewModel(variable as ContentItem.Universe?)
            return true
        }
        return false
    }
}
