/*
 * Binds a chat banner item: an image view coloured with the item's background colour, plus two
 * icons whose visibility and selection follow the item's flags. setItem stores the item and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings copies and clears both bits under the lock
 * and updates the views only when either bit is set.
 */
package app.databinding

import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import com.fenterio.R
import app.content2.ChatItem
import app.extension.setVisible
import com.google.android.material.imageview.ShapeableImageView

class ContentBannerImageBinding(
    bindingComponent: DataBindingComponent?,
    root: View?,
    imageView: ShapeableImageView?,
    leftIcon: AppCompatImageView?,
    rightIcon: AppCompatImageView?
) : ImageItemBinding3(bindingComponent, root, imageView, leftIcon, rightIcon) {

    companion object {

        /**
         * Maps image_view to slot 4 of a bindings array.
         */
        @JvmField
        val imageViewIds: SparseIntArray

        init {
            imageViewIds = SparseIntArray().apply {
                put(R.id.image_view, 4)
            }
        }

    }

    /**
     * Starts at 0, so nothing is pending until setItem or invalidateAll runs.
     */
    var _dirtyFlags: Long = 0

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
        // No observable fields are registered here, so every field-change callback is ignored.
        return false
    }

    override fun setItem(value: ChatItem.BackgroundColorItem?) {
        this._item = value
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
        val item: ChatItem.BackgroundColorItem? = this._item
        var isPlaying = false
        var isEditable = false
        var isSelectable = false
        var bgColor: String? = null
        if (dirtyFlags and 3L != 0L) {
            if (item != null) {
                isEditable = item.editable
                isPlaying = item.playing
                isSelectable = item.isSelectable()
            }
            // A null item, content, body or colour leaves bgColor null.
            bgColor = item?.content?.body?.color
        }
        if (dirtyFlags and 3L != 0L) {
            // With a null colour the view keeps its current background; a string that
            // Color.parseColor cannot read throws IllegalArgumentException.
            if (bgColor != null) {
                imageView.setBackgroundColor(Color.parseColor(bgColor))
            }
            // With a null item all three flags stay false.
            setVisible(leftIcon, isPlaying)
            rightIcon.isSelected = isEditable
            setVisible(rightIcon, isSelectable)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 59 matches the id that setItem reports through notifyPropertyChanged.
            59 -> setItem(variable as ChatItem.BackgroundColorItem?)
            else -> return false
        }
        return true
    }
}
