/*
 * Binds a ListItem.Category to a three-slot layout: a root, a cover image and a title. setItem
 * stores the category in state, marks bit 1 of mDirtyFlags and requests a rebind. The init block's
 * invalidateAll marks bit 2. executeBindings reads and clears the flags under the lock, then loads
 * the cover through ImageBindings and sets the name whenever either bit was set.
 */
package app.databinding

import app.image.ImageBindings
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.extension.*
import app.listing.ListItem
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

class ImageTextItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<out Any?>) :
    StateBinding(bindingComponent, root, 0) {

    /**
     * -1 sets every bit, so a bind is pending from construction.
     */
    var mDirtyFlags: Long = -1L
    val coverImage: ShapeableImageView
    val titleText: AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        val rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null as Any?)
        this.coverImage = bindings[1] as ShapeableImageView
        this.coverImage.setTag(null as Any?)
        this.titleText = bindings[2] as AppCompatTextView
        this.titleText.setTag(null as Any?)
        // View tags are reset before the root is tagged with this binding. invalidateAll then
        // queues the first bind.
        setRootTag(root)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true else return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }

        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: ListItem.Category?) {
        // The category is held in the inherited state field, and executeBindings reads it back
        // from there.
        state = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }

        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing together means a setItem during binding re-marks bit 1 and
            // schedules another pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val category = state
        val changed = dirtyFlags and 3L
        val name: String?
        val coverPath: String?
        val placeholder: RequestOptions?
        if (changed != 0L && category != null) {
            name = category.name
            coverPath = category.coverPath
            placeholder = RequestOptions.placeholderOf(2131230872)
        } else {
            name = null
            coverPath = null
            placeholder = null
        }

        if (changed != 0L) {
            ImageBindings.loadImage(this.coverImage, coverPath, placeholder, null as String?, false)
            TextViewBindingAdapter.setText(this.titleText, name)
        }

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns true only for id 59. The cast throws for a value that is not a Category or null.
        if (59 == variableId) {
            setItem(variable as ListItem.Category?)
            return true
        }
        return false
    }
}
