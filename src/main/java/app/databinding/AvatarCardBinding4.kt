/*
 * Binds one nullable ChatBotSideBarItem onto an avatar image, a name line and a subtitle line.
 * Setting the item ORs bit 0x1 into mDirtyFlags under the object's lock, announces property 59 and
 * requests a rebind, while invalidateAll replaces the flags with 0x2. executeBindings later takes
 * and clears the flags in one locked step and reads the item once. Its url, name and type value go
 * to the views, and a null item falls back to a fixed placeholder request, null text and a zero
 * string resource.
 */
package app.databinding

import com.fenterio.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import app.extension.setStringResource
import app.image.ImageBindings
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

class AvatarCardBinding4(
  view: View,
  nameText: AppCompatTextView,
  subtitleText: AppCompatTextView,
  bindingComponent: DataBindingComponent?,
  avatar: ShapeableImageView,
) : AvatarTextBinding3(view, nameText, subtitleText, bindingComponent, avatar) {

  /**
   * Pending-change bits: 0x1 means the item changed and 0x2 means a full rebind. executeBindings
   * also ORs 0x4 or 0x8 into its local copy to record whether the item was null.
   */
  @JvmField
  var mDirtyFlags: Long = 0L

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) return false

      return true
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. The 0x2 bit alone still passes the
      // 0x3 test in executeBindings, so every view is rewritten.
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

  override fun setAvatarModel(avatarModel: ChatBotSideBarItem?) {
    this.avatarModel = avatarModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(59)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val avatarModelLocal = avatarModel

    var avatarModelUrl: String? = null
    var avatarModelName: String? = null
    var avatarModelTypeValue = 0
    var avatarModelLocalPlaceholder: RequestOptions? = null
    var avatarModelNullValue = false
    // Either bit 0x1 or 0x2 means the views must be recomputed from the current item.
    if (dirtyFlags and 0x3L != 0L) {
      avatarModelNullValue = avatarModelLocal == null
      if (avatarModelNullValue) {
        dirtyFlags = dirtyFlags or 0x4L
      } else {
        dirtyFlags = dirtyFlags or 0x8L
      }
      var avatarModelType: CoverItemType? = null
      if (avatarModelLocal != null) {
        avatarModelName = avatarModelLocal.name
        avatarModelType = avatarModelLocal.type
        avatarModelUrl = avatarModelLocal.url
      }
      // A missing item or type yields 0, which setStringResource then receives for the subtitle.
      avatarModelTypeValue = avatarModelType?.value ?: 0
    }
    // 0x8 is set only for a non-null item, so the item's own placeholder is read only then.
    if (dirtyFlags and 0x8L != 0L) {
      if (avatarModelLocal != null) {
        avatarModelLocalPlaceholder = avatarModelLocal.placeholder
      }
    }
    if (dirtyFlags and 0x3L != 0L) {
      if (avatarModelNullValue) {
        avatarModelLocalPlaceholder = RequestOptions.placeholderOf(2131231401)
      }
    } else {
      avatarModelLocalPlaceholder = null
    }
    if (dirtyFlags and 0x3L != 0L) {
      ImageBindings.loadImage(
          avatar,
          avatarModelUrl,
          avatarModelLocalPlaceholder,
          null,
          false,
      )
      TextViewBindingAdapter.setText(this.nameText, avatarModelName)
      this.subtitleText.setStringResource(avatarModelTypeValue)
    }
  }

  companion object {

    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.body_text, 4)
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      59 -> setAvatarModel(variable as ChatBotSideBarItem?)
      else -> return false
    }
    return true
  }
}
