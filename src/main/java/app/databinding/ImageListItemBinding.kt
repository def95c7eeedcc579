/*
 * Binds a narrative image item to three image views: the left one shows the image and gets a
 * bottom margin based on size, the middle one's visibility follows the large flag, and the right
 * one carries selection state. setItem sets bit 1 and invalidateAll sets bit 2. executeBindings
 * reads the item once, derives all values, and applies them when either bit is set.
 */
package app.databinding

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.content2.ChatItem
import app.extension.setMargins
import app.extension.setVisible
import app.image.loadImage
import com.fenterio.core.model.common.Image

class ImageListItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : ThreeImageBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?,
    bindings[3] as AppCompatImageView?
) {

    /**
     * Maps the root into a four-slot array with no includes and no id map: slot 0 is the root
     * layout and slots 1 to 3 are the three image views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 4, null, null)
    )

    /**
     * Bits are 1 for a new item and 2 for full invalidation; the value is -1 only until the init
     * block's invalidateAll sets it to 2.
     */
    var _dirtyFlags: Long = -1

    init {
        // Clears the binding tags on the mapped views once they have been found.
        this.leftImage.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.middleImage.setTag(null)
        this.rightImage.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return _dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun setItem(item: ChatItem.NarrativeImageItem?) {
        this._item = item
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0
        }
        val item: ChatItem.NarrativeImageItem? = this._item
        var marginBottom = 0
        var images: Image? = null
        var isSelected = false
        var isLargeImage = false
        var isSelectable = false
        if (dirtyFlags and 3L != 0L && item != null) {
            val context: Context = root.context
            // Large items use one dimension resource and other items another, resolved to whole
            // pixels through the root view's context.
            marginBottom =
                if (item.large) context.resources.getDimensionPixelSize(2131166064) else context.resources.getDimensionPixelSize(
                    2131166040
                )
            images = item.image
            isSelected = item.selected
            isLargeImage = item.large
            isSelectable = item.isSelectable()
        }
        // With a null item the margin is 0, loadImage receives null and every flag is false.
        if (dirtyFlags and 3L != 0L) {
            setMargins(leftImage, null, null, null, null, null, marginBottom)
            loadImage(leftImage, images)
            setVisible(middleImage, isLargeImage)
            // Selection is shown on rightImage, while its visibility follows isSelectable.
            rightImage.isSelected = isSelected
            setVisible(rightImage, isSelectable)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setItem(variable as ChatItem.NarrativeImageItem?)
            return true
        }
        return false
    }
}
