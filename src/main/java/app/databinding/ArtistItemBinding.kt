/*
 * Binds a ContentItem.Scene onto views that the caller passes in already built, so there is no
 * slot mapping and no init block. setModel stores the model, marks bit 1 of mDirtyFlags, notifies
 * property 59 and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, derives text, counts, tags and the adult flag from the model, and writes them to the
 * ProfileCardBinding10 views. invalidateAll marks bit 2, which also triggers a full bind.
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
 * Views arrive as constructor arguments rather than from mapBindings. The callers must supply them
 * in ProfileCardBinding10's parameter order.
 */
class ArtistItemBinding(root: View, statusIcon: AppCompatImageView, titleText: AppCompatTextView, subtitleText: AppCompatTextView, phoneText: AppCompatTextView, addressText: AppCompatTextView, badgeText: AppCompatTextView, footerText: AppCompatTextView, bindingComponent: DataBindingComponent?, iconImage: ShapeableImageView) : ProfileCardBinding10(root, statusIcon, titleText, subtitleText, phoneText, addressText, badgeText, footerText, bindingComponent, iconImage) {

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Maps one view id to index 9. This class never passes the array to mapBindings
            // itself.
            put(2131362627, 9)
        }
    }

    /**
     * Starts at 0, so nothing is pending until setModel or invalidateAll marks a bit.
     */
    @JvmField var mDirtyFlags: Long = 0L

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true else return false }
    }

    override fun invalidateAll() {
        // This overwrites pending bits with 2, which still passes the mask 3 test in
        // executeBindings.
        synchronized(this) { mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setModel(model: ContentItem.Scene?) {
        this.model = model
        synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Clearing inside the lock means a setModel during binding re-marks bit 1 for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val model = this.model
        val changed = dirtyFlags and 3L
        var adult: Boolean? = null
        var imagePath: String? = null
        var writerText: String? = null
        var numLikes: BigInteger? = null
        var name: String? = null
        var tagsText: String? = null
        var introduction: String? = null
        var numBubbles: BigInteger? = null
        var isAdult = false
        if (changed != 0L) {
            // A null model leaves all texts null and isAdult false, so statusIcon is hidden.
            if (model != null) {
                // The first cover entry is used directly as the path. A null or empty list gives
                // null.
                imagePath = model.coverImages?.getOrNull(0)
                writerText = mentionOf(root.context, model.writerName)
                adult = model.isAdult
                numBubbles = model.numBubbles
                numLikes = model.numLikes
                name = model.name

                // Every tag is prefixed with '#' and appended without a separator
                var tags = ""
                // The lambda appends to tags and the list that map returns is not kept. Tags ["a",
                // "b"] give "#a#b", and a null or empty list gives "".
                model.tags?.map { tags = tags + "#" + it }
                tagsText = tags
                introduction = model.introduction
            }

            isAdult = ViewDataBinding.safeUnbox(adult)
        }

        if (changed != 0L) {
            // Bubbles go to nameText and likes go to phoneText.
            setShortenedNumber(this.nameText, numBubbles, null as String?, null as String?, null as Number?, null as Number?)
            ImageBindings.loadImage(this.avatarImage, imagePath, ImageOptions.placeholderNarrative(), "?w=300", false)
            setLocalizedPlaceholderText(this.emailText, introduction)
            setShortenedNumber(this.phoneText, numLikes, null as String?, null as String?, null as Number?, null as Number?)
            setLocalizedPlaceholderText(this.addressText, name)
            // statusIcon shows only for adult scenes. A null flag counts as not adult.
            setVisible(this.statusIcon, isAdult)
            TextViewBindingAdapter.setText(this.badgeText, tagsText)
            TextViewBindingAdapter.setText(this.footerText, writerText)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only id 59 is handled. Other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (59 == variableId) {
            setModel(variable as ContentItem.Scene?)
            return true
        }
        return false
    }
}
