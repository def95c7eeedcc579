/*
 * Builds a card binding from the view array that ViewDataBinding.mapBindings produces, and binds
 * one nullable ChatBotSideBarItem onto an avatar image, a body line and a title line. The init
 * block clears the bound views' tags, sets the root tag and calls invalidateAll, so the first
 * executeBindings writes everything. setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears them, records null or non-null branch bits in a local copy,
 * and uses fixed string and placeholder resources in place of the item's values when it is null.
 */
package app.databinding

import com.fenterio.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chatbot.model2.ChatBotSideBarItem
import app.chatbot.model2.CoverItemType
import app.extension.setStringResource
import app.image.ImageBindings
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView

class PersonaCardBinding2 private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>,
) : ItemTextBinding(
    bindingComponent, view, bindings[3] as AppCompatTextView?, bindings[2] as AppCompatTextView?
) {

  /**
   * Starts at -1 (all bits set), but the invalidateAll call in init replaces it with 0x2 before
   * any binding runs.
   */
  @JvmField
  var mDirtyFlags: Long = -1L

  val avatarImage: ShapeableImageView

  init {
    bindings[5] as AppCompatImageView?
    bindings[4] as MaterialCardView?
    (bindings[0] as ConstraintLayout).tag = null
    avatarImage = bindings[1] as ShapeableImageView
    avatarImage.tag = null
    bodyText.tag = null
    titleText.tag = null
    setRootTag(view)
    invalidateAll()
  }

  /**
   * Public entry point: mapBindings walks the view tree into six slots and uses sViewsWithIds to
   * place views that have ids.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) : this(
      bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds)
  )

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags == 0L) return false

      return true
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

  override fun setItem(item: ChatBotSideBarItem?) {
    this.item = item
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

    val itemLocal = item

    var itemUrl: String? = null
    var itemName: String? = null
    var itemTypeValue = 0
    var itemLocalPlaceholder: RequestOptions? = null
    var itemNullValue = false
    if (dirtyFlags and 0x3L != 0L) {
      itemNullValue = itemLocal == null
      // 0xA8 (0x80|0x20|0x8) marks the null branches and 0x54 (0x40|0x10|0x4) the non-null ones.
      // The checks below read the placeholder, name and type only for a non-null item.
      if (itemNullValue) {
        dirtyFlags = dirtyFlags or 0xA8L
      } else {
        dirtyFlags = dirtyFlags or 0x54L
      }
      itemUrl = itemLocal?.url
    }
    if (dirtyFlags and 0x40L != 0L) {
      if (itemLocal != null) {
        itemLocalPlaceholder = itemLocal.placeholder
      }
    }
    if (dirtyFlags and 0x4L != 0L) {
      if (itemLocal != null) {
        itemName = itemLocal.name
      }
    }
    if (dirtyFlags and 0x10L != 0L) {
      val itemTypeEnumValue: CoverItemType? = itemLocal?.type
      itemTypeValue = itemTypeEnumValue?.value ?: 0
    }
    var itemStringResValue = 0
    if (dirtyFlags and 0x20L != 0L) {
      CoverItemType.MY_PERSONA
      // Only the null-item branch uses this fixed string resource as the title.
      itemStringResValue = 2131952061
    }

    var itemNameStr: String? = null
    var itemCoverTypeLabel = 0
    var defaultPlaceholderImage: RequestOptions? = null

    // For example, a null item gives a fixed body string, the fixed title resource and the default
    // placeholder. A non-null item passes its own name, type value and placeholder.
    if (dirtyFlags and 0x3L != 0L) {
      itemNameStr = if (itemNullValue) {
        root.context.getString(2131952375)
      } else {
        itemName
      }
      itemCoverTypeLabel = if (itemNullValue) {
        itemStringResValue
      } else {
        itemTypeValue
      }
      defaultPlaceholderImage = if (itemNullValue) {
        RequestOptions.placeholderOf(2131231401)
      } else {
        itemLocalPlaceholder
      }
    }
    if (dirtyFlags and 0x3L != 0L) {
      ImageBindings.loadImage(
          avatarImage,
          itemUrl,
          defaultPlaceholderImage,
          null,
          false,
      )
      TextViewBindingAdapter.setText(this.bodyText, itemNameStr)
      this.titleText.setStringResource(itemCoverTypeLabel)
    }
  }

  companion object {

    /**
     * Maps view ids to binding slots, so mapBindings can place views that have ids but no binding
     * expressions.
     */
    @JvmStatic
    val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.title_text, 4)
      put(R.id.body_text, 5)
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      59 -> setItem(variable as ChatBotSideBarItem?)
      else -> return false
    }
    return true
  }
}
