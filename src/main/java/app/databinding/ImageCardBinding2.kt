/*
 * Binds a fixed card layout that has no variables and no observables. Each bind hides the divider,
 * the badge, the slot-2 view and the avatar. The six views come from mapBindings with no id table.
 * Only invalidateAll sets a flag, so executeBindings does work only after an invalidation.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import com.fenterio.common.component.widget.RatioImageView
import com.google.android.material.imageview.ShapeableImageView
import app.extension.setVisible

class ImageCardBinding2 private constructor(
    bindingComponent: DataBindingComponent,
    root: View,
    bindings: Array<Any?>
) : RatioImageBinding3(
    bindingComponent,
    root,
    bindings[3] as View,
    bindings[5] as AppCompatImageView,
    bindings[1] as RatioImageView,
    bindings[4] as ShapeableImageView
) {
    constructor(bindingComponent: DataBindingComponent, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, null, null)
    )

    /**
     * Declared before init, so init's invalidateAll replaces this -1 with 0x2.
     */
    var mDirtyFlags: Long = -1L

    val viewToIntF: View

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Nothing is registered, so a field change never dirties this binding.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

    init {
        divider.tag = null
        badge.tag = null
        thumbnail.tag = null

        val rootLayout = bindings[0] as FrameLayout
        rootLayout.tag = null

        // Slot 2 is not handed to the base class, so it is kept here.
        this.viewToIntF = bindings[2] as View
        this.viewToIntF.tag = null

        avatar.tag = null

        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // The visibility values are constants, so each pass writes the same state.
        if ((dirtyFlags and 0x3L) != 0L) {
            divider.setVisible(false)
            badge.setVisible(false)
            viewToIntF.setVisible(false)
            avatar.setVisible(false)
        }
    }

    /**
     * The layout has no variables, so every id is rejected.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
