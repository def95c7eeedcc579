/*
 * Binds a slider panel that holds two included child bindings, headerSlot and bodySlot, next to
 * icons, an avatar image, text views and a slider. Observed fields and invalidateAll() OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings() takes and clears that
 * mask, updates only the views whose masks it meets, and then runs each child's pending bindings.
 * invalidateAll(), hasPendingBindings() and setLifecycleOwner() each forward to both children, so
 * the panel and its slots rebind, report pending work and follow a lifecycle together.
 * setVariable() accepts no variable.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.fenterio.common.model.AiImageType
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.slider.Slider
import app.extension.setInvisible
import app.extension.setVisible
import app.image.ImageBindings as ImageLoader

/**
 * Flag bits: 0x1 follows the first observed field (the twoIcons state), 0x2 the second, and 0x100
 * is the full rebind from invalidateAll(). Every mask tested in executeBindings() contains 0x100,
 * but those of the image-type reads (0x48, 0x58, 0x8), whose bits this class never raises.
 */
class AiImageSliderBinding(
    d: androidx.databinding.DataBindingComponent,
    root: View,
    iconView: AppCompatImageView,
    avatarView: ShapeableImageView,
    twoIconsView: TwoIconBinding,
    iconStripsView: IconStripBinding,
    iconView2: AppCompatImageView,
    contentLayout: ConstraintLayout,
    infoLayout: ConstraintLayout,
    nameView: AppCompatTextView,
    iconView3: AppCompatImageView,
    valueView: AppCompatTextView,
    iconView4: AppCompatImageView,
    seekBar: Slider) : SliderPanelBinding(d, root, iconView, avatarView, twoIconsView, iconStripsView, iconView2, contentLayout, infoLayout, nameView, iconView3, valueView, iconView4, seekBar) {

    /**
     * Starts at zero, so nothing is pending until a field change or invalidateAll() sets a bit;
     * every read and write here happens under synchronized(this).
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copies and clears the mask in one locked step, so a bit raised while the rest of this
        // pass runs stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // On a full rebind a null Int unboxes to 0, so the slider is later given 0f.
        val sliderValue = if (dirtyFlags and 0x104L != 0L) {
            ViewDataBinding.safeUnbox(null as Int?)
        } else {
            0
        }
        var isRootVisible = true
        val isAvatar: Boolean
        if (dirtyFlags and 0x158L != 0L) {
            isAvatar = dirtyFlags and 0x108L != 0L && AiImageType.AVATAR != null
            if (dirtyFlags and 0x48L != 0L) {
                // the image type is never set, so looking up its placeholder fails
                throw NullPointerException()
            }
        } else {
            isAvatar = false
        }
        if (dirtyFlags and 0x178L != 0L && dirtyFlags and 0x160L != 0L) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        // isRootVisible stays true exactly when this mask is nonzero, which is also the only case
        // in which it is read, inside the slot block below.
        val includesDirty = dirtyFlags and 0x180L
        if (includesDirty == 0L) {
            isRootVisible = false
        }
        val valueDirty = dirtyFlags and 0x160L
        // A full rebind or bit 0x40 hides these four views; no branch in this class shows them
        // again.
        if (dirtyFlags and 0x140L != 0L) {
            iconPrimary.setVisible(false)
            titleText.setVisible(false)
            actionIcon.setVisible(false)
            volumeSlider.setVisible(false)
        }
        if (dirtyFlags and 0x58L != 0L) {
            // the image type is never set, so the avatar margins cannot be resolved
            throw NullPointerException()
        }
        if (dirtyFlags and 0x148L != 0L) {
            // On a full rebind the loader is called for avatarImage with a null source and null
            // options.
            ImageLoader.loadImage(avatarImage, null, null, null, false)
        }
        // bodySlot's root is hidden while headerSlot's root is shown.
        if (includesDirty != 0L) {
            // Each slot's own data is refreshed before its root visibility is set; the whole block
            // runs when includesDirty is nonzero, as on invalidateAll().
            headerSlot.update()
            headerSlot.getRoot().setVisible(isRootVisible)
            bodySlot.bindData()
            bodySlot.getRoot().setVisible(false)
        }
        if (dirtyFlags and 0x8L != 0L) {
            iconSecondary.setInvisible(isAvatar)
            // the image type is never set, so the content margins cannot be resolved
            throw NullPointerException()
        }
        if (valueDirty != 0L) {
            subtitleText.setVisible(false)
            closeIcon.setVisible(false)
        }
        if (dirtyFlags and 0x104L != 0L) {
            volumeSlider.setValue(sliderValue.toFloat())
        }
        // Child bindings run after this binding's views are set and push any work pending in
        // headerSlot and bodySlot, including what invalidateAll() marked on them.
        executeBindingsOn(headerSlot)
        executeBindingsOn(bodySlot)
    }

    /**
     * Pending if this binding has any dirty bit or either included slot has pending work; the lock
     * covers only the read of this binding's own flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return headerSlot.hasPendingBindings() || bodySlot.hasPendingBindings()
    }

    /**
     * Replaces the mask with 0x100 rather than ORing it in, and invalidates both children so their
     * views refresh on the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        headerSlot.invalidateAll()
        bodySlot.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each observed field's local id to a dirty bit. Only fieldId 0, the whole-object change,
     * is acted on, and returning true tells the base class to schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTwoIconState(fieldId)
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Hands the owner to both included bindings so LiveData they observe follows the same
     * lifecycle as this panel.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerSlot.setLifecycleOwner(lifecycleOwner)
        bodySlot.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Raises 0x1 only for fieldId 0; any other field id returns false, so no rebind follows.
     */
    fun onChangeTwoIconState(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Registers one view id under index 13 in the shared companion table.
            sViewsWithIds.put(2131363551, 13)
        }
    }

    /**
     * Declares no bindable variables: every id returns false, telling the caller the variable was
     * not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
