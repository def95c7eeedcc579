package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.imageview.ShapeableImageView
import app.extension.setLocalizedPlaceholderText
import app.extension.mentionOf
import app.my.library.AlviLorItem

class UserAvatarBinding private constructor(
  root: View,
  bindingComponent: DataBindingComponent?,
  variables: Array<Any?>
) : CoverItemBinding(root, variables[4] as AppCompatTextView,
    variables[3] as AppCompatTextView, variables[2] as AppCompatTextView, bindingComponent, variables[1] as
    ShapeableImageView) {
  /**
   * Scans 6 views; VIEWS_WITH_IDS supplies the id-only view at index 5.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(root, bindingComponent,
      ViewDataBinding.mapBindings(
      bindingComponent, root, 6, null, VIEWS_WITH_IDS
  ))

  /**
   * Starts with every bit set, so the first executeBindings rebinds everything.
   */
  var mDirtyFlags: Long = -1L

  init {
    // the view at index 5 has no field of its own and is only type-checked
    variables[5] as AppCompatImageView
    interactionLayer.tag = null
    modNoticeView.tag = null
    (variables[0] as ConstraintLayout).tag = null
    userAvatarView.tag = null
    introductionView.tag = null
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
      // Bit 2 forces a full rebind and bit 1 marks bindingItem; mask 3 covers both.
      mDirtyFlags = 2L
    }
    requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    variable: Any?,
    variableId: Int
  ): Boolean {
    return false
  }

  override fun setCoverImage(bindingItem: AlviLorItem.CoverImageState?) {
    this.bindingItem = bindingItem
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(59)
    requestRebind()
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      // Snapshot and clear under the lock so a concurrent setter triggers a further rebind.
      mDirtyFlags = 0L
    }
    val bindingItem = this.bindingItem
    var badgeIconId: Int? = null
    var writerName: String? = null
    var coverImageUrl: String? = null
    var modNotice: String? = null
    var badgeLabel: String? = null
    var badgeImageUrl: String? = null
    // A null item leaves every value null, so the views are cleared.
    if (dirtyFlags and 3L != 0L && bindingItem != null) {
      val context = root.context
      val state = bindingItem.writer
      val name: String?


      if (state != null) {
        // A null writer gives a null name, which is still passed to mentionOf.
        name = state.writername
      } else {
        name = null
      }
      writerName = mentionOf(context, name)
      badgeLabel = bindingItem.title
      coverImageUrl = bindingItem.getStaticCoverImage()
    }
    // Runs even for a null item, so the views are reset together.
    if (dirtyFlags and 3L != 0L) {
      app.image.ImageBindings.loadImage(interactionLayer,
          coverImageUrl, app.bundle2.GlideOptions.placeholderNarrative(),
          "?w=300", false
      )
      setLocalizedPlaceholderText(userAvatarView,
          badgeLabel)
      androidx.databinding.adapters.TextViewBindingAdapter.setText(introductionView, writerName)
    }
  }

  companion object {
    @JvmField
    val VIEWS_WITH_IDS = SparseIntArray().apply {
      put(
          2131362627, 5)
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      59 -> setCoverImage(variable as AlviLorItem.CoverImageState?)
      else -> return false
    }
    return true
  }
}

// The views and item members of the row the library's persona tab (MyAlviLorFragment) shows, under the names this
// binding reads: the base CoverItemBinding's views by role (cover image, name as title, writer as subtitle, the badge
// text as type) and the persona (AlviLorItem.CoverImageState): its user is the writer, its name the title, its first
// cover image the static cover. The badge lines (no persona holds a badge) are in UserAvatarBinding.other-version-members.kt.
private val UserAvatarBinding.interactionLayer get() = thumbView
private val UserAvatarBinding.userAvatarView get() = titleView
private val UserAvatarBinding.introductionView get() = subtitleView
private val UserAvatarBinding.modNoticeView get() = typeView
private var UserAvatarBinding.bindingItem: AlviLorItem.CoverImageState?
  get() = mCoverImage
  set(value) { mCoverImage = value }
private val AlviLorItem.CoverImageState.writer get() = user
private val AlviLorItem.CoverImageState.title get() = name
private fun AlviLorItem.CoverImageState.getStaticCoverImage() = coverImages?.firstOrNull()?.staticCoverImage
