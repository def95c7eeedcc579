/*
 * Binds a background-music row: it fills a status label from the item's label string and play
 * time, and toggles two images, one for an editable item and one for a playable one. The item
 * arrives through setItem or setVariable, which set a dirty bit and request a rebind.
 * executeBindings later snapshots and clears the bits under the object's lock, then pushes the
 * values to the views. The constructor maps six views, hands the two images to the superclass, and
 * ends with invalidateAll so the first pass is a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.content2.BackgroundMusic as BackgroundMusicItem
import app.extension.setVisible
import com.google.android.material.imageview.ShapeableImageView

class AudioItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ImagePairBinding2(bindingComponent, view, bindings[2] as AppCompatImageView, bindings[3] as AppCompatImageView) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SPARSE_INT_ARRAY))

    val statusText: AppCompatTextView
    /**
     * Bit 0 marks a new item and bit 1 a full rebind; the -1 start is replaced by 2 when init
     * calls invalidateAll.
     */
    var dirtyFlags: Long = -1L

    init {
        bindings[4] as LinearLayoutCompat
        bindings[5] as ShapeableImageView
        (bindings[0] as ConstraintLayout).setTag(null)
        statusText = bindings[1] as AppCompatTextView
        statusText.setTag(null)
        leftImage.setTag(null)
        rightImage.setTag(null)

        setRootTag(view)

        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: BackgroundMusicItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(59)
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.item
        // bit 0: item changed, bit 1: full rebind
        val itemDirty = dirtyFlags and 3
        var text: String? = null
        var editable = false
        var playable = false
        if (itemDirty != 0L) {
            if (item != null) {
                // A play count above one, or exactly -1, shows the right image; counts of 0 and 1
                // hide it, so playCount 1 gives playable false.
                if (item.playCount > 1 || item.playCount == -1)
                    playable = true
                editable = item.isEditable
                // Without audio the label stands alone.
                val label = this.root.context.getString(2131951806)
                val playTime = item.audio?.playTime
                // With a play time the text is the label, one space, then the play time; a null
                // item leaves text null and hides both images.
                text = if (playTime == null) label else label + " " + playTime
            }
        }
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, text)
            setVisible(this.leftImage, editable)
            setVisible(this.rightImage, playable)
        }
    }

    companion object {
        /**
         * Maps two view ids to binding slots 4 and 5 for mapBindings.
         */
        val SPARSE_INT_ARRAY = SparseIntArray()

        init {
            SPARSE_INT_ARRAY.put(2131362367, 4)
            SPARSE_INT_ARRAY.put(2131362370, 5)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            59 -> setItem(variable as BackgroundMusicItem?)
            else -> return false
        }
        return true
    }
}
