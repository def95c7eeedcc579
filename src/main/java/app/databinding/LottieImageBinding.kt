/*
 * Binds a narrative animated image item to a Lottie animation view and a button-like image view.
 * setItem sets bit 1 and invalidateAll sets bit 2. executeBindings copies and clears the bits
 * under the lock and then, when either bit is set, loads the item's image into the animation view,
 * sets a bottom margin based on size, and applies the item's selected and selectable flags to the
 * button.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.fenterio.R
import app.content2.ChatItem
import app.extension.setImage
import app.extension.setMargins
import app.extension.setVisible
import com.airbnb.lottie.LottieAnimationView
import com.fenterio.core.model.common.Image

class LottieImageBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View?,
    bindings: Array<Any?>
) : AnimatedItemBinding(
    bindingComponent,
    root,
    bindings[1] as LottieAnimationView?,
    bindings[4] as AppCompatImageView?,
    bindings[2] as AppCompatImageView?
) {

    /**
     * Builds a five-slot array: views listed in animationViewIds go to slots 3 and 4, and the
     * others are found through their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View?) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            5,
            null,
            animationViewIds
        )
    )

    companion object {

        @JvmField
        val animationViewIds: SparseIntArray

        init {
            // Maps extra_view to slot 3 and skeleton_view to slot 4; slot 4 is passed to the
            // superclass as its second view.
            animationViewIds = SparseIntArray().apply {
                put(R.id.extra_view, 3)
                put(R.id.skeleton_view, 4)
            }
        }

    }

    /**
     * Bits are 1 for a new item and 2 for full invalidation; the value is -1 only until
     * invalidateAll in the init block sets it to 2.
     */
    var _dirtyFlags: Long = -1

    init {
        // Clears the binding tags on the mapped views once they have been found.
        this.animationView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.closeButton.setTag(null)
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
        // No observable fields are registered, so field-change callbacks are ignored.
        return false
    }

    override fun setItem(item: ChatItem.NarrativeAnimatedImageItem?) {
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
        val item: ChatItem.NarrativeAnimatedImageItem? = this._item
        var marginBottom = 0
        var imageLink: Image? = null
        var isSelected = false
        var isSelectable = false
        if (dirtyFlags and 3L != 0L && item != null) {
            val context: Context = root.context
            // Large items use one dimension resource and other items another, resolved to pixels
            // through the root view's context.
            marginBottom =
                if (item.large) context.resources.getDimensionPixelSize(2131166064) else context.resources.getDimensionPixelSize(
                    2131166040
                )
            imageLink = item.image
            isSelected = item.selected
            isSelectable = item.isSelectable()
        }
        if (dirtyFlags and 3L != 0L) {
            // With a null item, setImage receives null, the margin is 0 and the button is passed
            // false for both selection and visibility.
            setImage(animationView, imageLink)
            setMargins(animationView, null, null, null, null, null, marginBottom)
            closeButton.isSelected = isSelected
            setVisible(closeButton, isSelectable)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 59 is the same id that setItem reports through notifyPropertyChanged.
            59 -> setItem(variable as ChatItem.NarrativeAnimatedImageItem?)
            else -> return false
        }
        return true
    }
}
