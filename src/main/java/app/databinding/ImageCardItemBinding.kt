/*
 * Binds a profile-style card from four values: a verified flag, a name, an introduction text and
 * an image address. Each setter sets its own bit (1 verified, 2 image, 4 introduction, 8 name).
 * executeBindings updates only the views whose bit, or the invalidate-all bit 16, is set. There is
 * no included layout, so onFieldChange observes nothing and always returns false.
 */
package app.databinding

import com.bumptech.glide.request.RequestOptions
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import app.image.ImageBindings as ImageLoader
import app.bundle2.GlideOptions as ImageOptions
import androidx.databinding.adapters.TextViewBindingAdapter
import app.extension.setVisible

class ImageCardItemBinding private constructor(
  root: View,
  bindingComponent: DataBindingComponent?,
  variables: Array<Any?>
) : ProfileCardBinding(root, variables[4] as AppCompatTextView, variables[3] as
    AppCompatTextView, bindingComponent, variables[1] as ShapeableImageView) {
  /**
   * Maps five views with no includes and no id table. Index 0 is the root, index 2 becomes
   * coverView, and indexes 1, 3 and 4 go to the base class.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(root, bindingComponent,
      ViewDataBinding.mapBindings(
      bindingComponent, root, 5, null, null))

  /**
   * Every bit is set until init resets it to 16 through invalidateAll.
   */
  var mDirtyFlags: Long = -1L

  val coverView: ShapeableImageView

  init {
    modNoticeView.tag = null
    userAvatarView.tag = null
    introductionView.tag = null
    (variables[0] as ConstraintLayout).tag = null
    coverView = variables[2] as ShapeableImageView
    coverView.tag = null
    setRootTag(root)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, variable: Any?, variableId: Int): Boolean {
    return false
  }

  override fun setIntroduction(introduction: String?) {
    this.introduction = introduction
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(2)
    requestRebind()
  }

  override fun setName(name: String?) {
    this.name = name
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(16)
    requestRebind()
  }

  override fun setAnimatedCoverImage(animatedCoverImage: String?) {
    this.animatedCoverImage = animatedCoverImage
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(20)
    requestRebind()
  }

  override fun setVerified(verified: Boolean?) {
    this.verified = verified
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(46)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val verified = this.verified
    val animatedCoverImage = this.animatedCoverImage
    val introduction = this.introduction
    val name = this.name
    // safeUnbox turns null into false, so an unset verified counts as not verified. For example,
    // verified true gives false here and verified null gives true.
    val notVerified: Boolean = dirtyFlags and 0x11L != 0L && !ViewDataBinding.safeUnbox(verified)
    val coverDirty = dirtyFlags and 0x12L != 0L
    // nameDirty tests the name bit and introductionDirty the introduction bit.
    val nameDirty = dirtyFlags and 0x18L != 0L
    val introductionDirty = dirtyFlags and 0x14L != 0L

    if (introductionDirty) {
      TextViewBindingAdapter.setText(modNoticeView, introduction)
    }

    // The same flag goes to three views, the cover included, so they are always shown or hidden
    // together.
    if (dirtyFlags and 0x11L != 0L) {
      setVisible(modNoticeView, notVerified)
      setVisible(userAvatarView, notVerified)
      setVisible(coverView, notVerified)
    }

    if (nameDirty) {
      TextViewBindingAdapter.setText(userAvatarView, name)
    }

    // The image address is loaded into introductionView with a fixed placeholder resource. A null
    // address is still passed to the loader.
    if (coverDirty) {
      ImageLoader.loadImage(
          introductionView, animatedCoverImage,
          RequestOptions.placeholderOf(2131231895),
          null, false
      )
    }
  }

    /**
     * Four ids map to setters and any other id returns false. A value of the wrong type throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            setIntroduction(variable as String?)
            return true
        }
        if (16 == variableId) {
            setName(variable as String?)
            return true
        }
        if (20 == variableId) {
            setAnimatedCoverImage(variable as String?)
            return true
        }
        if (46 == variableId) {
            setVerified(variable as Boolean?)
            return true
        }
        return false
    }
}
