/*
 * Binds a CharacterItem into a header card: the avatar is loaded with a placeholder and center
 * crop, and the name and status go into two text views. Setters and invalidateAll only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, then redraws all three views when bit 0x1 (new item) or 0x2 (full invalidate) is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.character.CharacterItem
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import app.image.ImageBindings as ImageLoader

class CardItemBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  root: View?,
  bindings: Array<Any?>
) : PersonaHeaderBinding(
    bindingComponent, root,
    bindings[1] as ShapeableImageView,
    bindings[2] as AppCompatTextView,
    bindings[5] as AppCompatImageView,
    bindings[4] as ConstraintLayout,
    bindings[3] as AppCompatTextView,
  ) {
  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
   * executeBindings clears the flags.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * Fills six slots from the root; sViewsWithIds puts two views found by id into slots 4 and 5,
   * which the primary constructor hands to the superclass.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View?) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

  init {
    avatarImage.setTag(null)
    nameText.setTag(null)
    (bindings[0] as FrameLayout).setTag(null)
    labelText.setTag(null)
    setRootTag(root)
    // Runs last so the first pass sees bit 0x2 and fills every view.
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  /**
   * No observable fields are registered, so this reports no change for any field.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setViewModel(item: CharacterItem?) {
    this.viewModel = item
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(59)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val item = this.viewModel
    // Mask 3 covers both bits: after setViewModel the flags are 0x1, and 0x1 and 3 is 1, so all
    // views rebind.
    val itemChanged = dirtyFlags and 3L
    var name: String? = null
    var avatarUrl: String? = null
    var description: String? = null
    // With a null item the three values stay null and are still pushed to the views.
    if (itemChanged != 0L && item != null) {
      name = item.displayName()
      avatarUrl = item.avatarUrl()
      description = item.description
    }
    if (itemChanged != 0L) {
      val options = RequestOptions.placeholderOf(2131231942).centerCrop()
      ImageLoader.loadImage(avatarImage, avatarUrl, options, null, false)
      TextViewBindingAdapter.setText(nameText, name)
      TextViewBindingAdapter.setText(labelText, description)
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      sViewsWithIds.put(2131362943, 4)
      sViewsWithIds.put(2131362090, 5)
    }
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (59 == variableId) {
            setViewModel(variable as CharacterItem?)
            return true
        }
        return false
    }
}

// The character's members under the names this binding reads: the trimmed name, the first avatar's
// path, and its status as the dialog's scrolling text (the only free text CharacterItem holds).
private fun CharacterItem.displayName() = getTrimmedName()
private fun CharacterItem.avatarUrl() = getAvatarPath()
private val CharacterItem.description get() = status
