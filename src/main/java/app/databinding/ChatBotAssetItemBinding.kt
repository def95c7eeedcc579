/*
 * Binds an asset row: an icon chosen by the attachment's AssetsType ordinal, plus a title and a
 * subtitle. Each setter stores its value, sets its own bit in mDirtyFlags under the lock (0x1
 * attachment, 0x2 title, 0x4 subtitle) and requests a rebind; invalidateAll sets 0x8.
 * executeBindings takes and clears the flags and updates only the views whose bit, or 0x8, is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chatbot.tags.AssetsType
import com.google.android.material.imageview.ShapeableImageView

class ChatBotAssetItemBinding private constructor(
  bindingComponent: DataBindingComponent?,
  root: View?,
  bindings: Array<Any?>
) : TitleSubtitleBinding(
    bindingComponent, root,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
  ) {
  @JvmField
  var mDirtyFlags: Long = -1L

  /**
   * Assigned in init from slot 1, because the superclass constructor only takes the two text
   * views.
   */
  @JvmField
  val assetImage: ShapeableImageView

  constructor(bindingComponent: DataBindingComponent?, root: View?) :
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

  init {
    bindings[5] as AppCompatImageView
    bindings[4] as ShapeableImageView
    (bindings[0] as ConstraintLayout).setTag(null)
    assetImage = bindings[1] as ShapeableImageView
    assetImage.setTag(null)
    titleView.setTag(null)
    subtitleView.setTag(null)
    setRootTag(root)
    // Sets bit 0x8 last so the first pass fills the icon and both texts.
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
      mDirtyFlags = 0x8L
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  override fun setTitle(title: String?) {
    this.title = title
    synchronized(this) {
      // OR keeps bits already set by other setters, so several changes before one rebind are all
      // applied.
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(12)
    requestRebind()
  }

  override fun setSubtitle(subtitle: String?) {
    this.subtitle = subtitle
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(85)
    requestRebind()
  }

  override fun setAttachment(attachment: AssetsType?) {
    this.attachment = attachment
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(95)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val attachment = this.attachment
    val title = this.title
    val subtitle = this.subtitle
    // Each mask pairs a setter bit with 0x8: 0xa for title, 0xc for subtitle and 9 for attachment.
    // After only setSubtitle the flags are 0x4, so only the subtitle text is rewritten.
    val titleChanged = 0xaL and dirtyFlags
    val subtitleChanged = dirtyFlags and 0xcL
    if ((9L and dirtyFlags) != 0L) {
      val image = assetImage
      // Icon picked by the position of the asset type
      when (attachment.ordinal) {
        // Ordinals 0, 1 and 2 each get their own drawable; any other ordinal throws
        // NoWhenBranchMatchedException.
        0 -> image.setImageDrawable(image.context.getDrawable(2131231294))
        1 -> image.setImageDrawable(image.context.getDrawable(2131231296))
        2 -> image.setImageDrawable(image.context.getDrawable(2131231295))
        else -> throw NoWhenBranchMatchedException()
      }
    }
    if (titleChanged != 0L) {
      TextViewBindingAdapter.setText(titleView, title)
    }
    if (subtitleChanged != 0L) {
      TextViewBindingAdapter.setText(subtitleView, subtitle)
    }
  }

  companion object {
    @JvmField
    val sViewsWithIds = SparseIntArray()

    init {
      // Places two views found by id into slots 4 and 5 of the six-slot array filled by
      // mapBindings.
      sViewsWithIds.put(2131362627, 4)
      sViewsWithIds.put(2131361907, 5)
    }
  }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Ids 12, 85 and 95 route to the title, subtitle and attachment setters; a value of the
        // wrong type fails the cast, and any other id returns false.
        if (12 == variableId) {
            setTitle(variable as String?)
            return true
        }
        if (85 == variableId) {
            setSubtitle(variable as String?)
            return true
        }
        if (95 == variableId) {
            setAttachment(variable as AssetsType?)
            return true
        }
        return false
    }
}
