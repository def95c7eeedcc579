/*
 * Binds eleven settable values onto a title text view, an included counter layout and a large edit
 * text, and redoes only the views whose inputs changed. Each setter stores its value, sets its own
 * bit in mDirtyFlags under the object lock, notifies its property id and requests a rebind.
 * executeBindings then reads the flags and zeroes them under the same lock, and it runs each block
 * whose bit or the invalidate-all bit 0x1000 is set. The counter layout is a child binding: its
 * changes arrive through onFieldChange as bit 1, and executeBindingsOn runs it at the end of every
 * pass.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.fenterio.common.component.widget.censorship.CensorshipLargeEditText
import com.fenterio.common.model.CensorshipEditTextTheme
import app.censorship.applyLabelTheme
import app.databinding.CensorshipThemeBinding as LayoutEditTextCountBinding

class CensorshipEditTextBinding2(
  bindingComponent: DataBindingComponent?,
  root: View,
  titleView: AppCompatTextView,
  counterView: LayoutEditTextCountBinding,
  editText: CensorshipLargeEditText
) : CensorshipEditTextBinding(bindingComponent, root, titleView, counterView, editText) {
  /**
   * Pending-change bits: 1 is the counter layout, 2 multiline, 4 textSize, 8 maxLength, 0x10
   * theme, 0x20 singleLine, 0x40 enabled, 0x80 lineSpacing, 0x100 gravity, 0x200 label, 0x400
   * hint, 0x800 placeholder and 0x1000 invalidate-all. It starts at 0, so nothing is pending until
   * a setter or invalidateAll runs. Every access in this class happens inside synchronized(this).
   */
  @JvmField var mDirtyFlags: Long = 0L

  // The base's text variable is the label this binding shows in titleView; its placeholder is the field's text.
  private var label get() = text; set(v) { text = v }

  /**
   * Reports pending work if any bit of this binding is set or if the included counter layout has
   * pending bindings of its own. The lock covers only the flag read, so the child check runs
   * outside it.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if (counterView.hasPendingBindings()) {
      return true
    }
    return false
  }

  /**
   * Replaces all bits with 0x1000 instead of ORing it in, because that bit alone makes every block
   * in executeBindings run. The counter layout is invalidated as well, so its own bindings are
   * redone too.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4096L
    }
    counterView.invalidateAll()
    requestRebind()
  }

  /**
   * Only local field 0, which is the included counter layout, is observed here, and any other id
   * returns false. A change with variableId 0 sets bit 1 and returns true, which lets the
   * framework schedule a pass in which executeBindingsOn(counterView) runs.
   */
  override fun onFieldChange(
    localFieldId: Int,
    variable: Any?,
    variableId: Int
  ): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    // The cast only checks the type: a non-null value of another type throws ClassCastException.
    variable as LayoutEditTextCountBinding?
    if (variableId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
        changed = true
      }
    }
    return changed
  }

  /**
   * Passes the owner on to the included counter binding, so its lifecycle-aware observers follow
   * the same owner.
   */
  override fun setLifecycleOwner(owner: LifecycleOwner?) {
    super.setLifecycleOwner(owner)
    counterView.setLifecycleOwner(owner)
  }

  /**
   * Follows the same steps as every setter below: store the value, set one bit, notify the
   * matching property id, then request a rebind. The enabled value is delivered to
   * editText.setExternalError.
   */
  override fun setEnabled(enabled: Boolean?) {
    this.enabled = enabled
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(15)
    requestRebind()
  }

  override fun setHint(hint: String?) {
    this.hint = hint
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x400L
    }
    notifyPropertyChanged(17)
    requestRebind()
  }

  override fun setPlaceholder(text: String?) {
    this.placeholder = text
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x800L
    }
    notifyPropertyChanged(25)
    requestRebind()
  }

  override fun setMultiline(multiline: Boolean?) {
    this.multiline = multiline
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(41)
    requestRebind()
  }

  /**
   * The parameter shadows the label property, so this.label is needed to write the aliased base
   * text. Bit 0x200 drives only the titleView text.
   */
  override fun setText(label: String?) {
    this.label = label
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(61)
    requestRebind()
  }

  override fun setMaxLength(maxLength: Int?) {
    this.maxLength = maxLength
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 8L
    }
    notifyPropertyChanged(63)
    requestRebind()
  }

  override fun setTextSize(textSize: Int?) {
    this.textSize = textSize
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 4L
    }
    notifyPropertyChanged(64)
    requestRebind()
  }

  override fun setLineSpacing(lineSpacing: Float?) {
    this.lineSpacing = lineSpacing
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(72)
    requestRebind()
  }

  override fun setGravity(gravity: Int?) {
    this.gravity = gravity
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x100L
    }
    notifyPropertyChanged(86)
    requestRebind()
  }

  override fun setTheme(theme: CensorshipEditTextTheme?) {
    this.theme = theme
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(87)
    requestRebind()
  }

  override fun setSingleLine(singleLine: Boolean?) {
    // the argument is stored as given
    this.singleLine = singleLine
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(104)
    requestRebind()
  }

  /**
   * The flags are zeroed under the lock before any value is read. A setter that runs during this
   * pass therefore sets a fresh bit and gets another pass, and its change is not lost. Each
   * variable is then read once into a local.
   */
  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    val multiline = this.multiline
    val textSize = this.textSize
    val maxLength = this.maxLength
    val theme = this.theme
    val singleLine = this.singleLine
    val enabled = this.enabled
    val lineSpacing = this.lineSpacing
    val gravity = this.gravity
    val label = this.label
    val hint = this.hint
    val text = this.placeholder
    // Example: after only setText and setHint, dirtyFlags is 0x600. 0x600 and 0x1200 gives 0x200,
    // so the title is set here. The hint block at 0x1400 also runs, and every other block is
    // skipped.
    if (dirtyFlags and 0x1200L != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, label)
    }

    // The theme goes to three places: the title's label theme, the counter layout and the edit
    // text. A null theme is passed on unchanged.
    if (dirtyFlags and 0x1010L != 0L) {
      titleView.applyLabelTheme(
          theme)
      counterView.setTheme(theme)
      editText.setTheme(theme)
    }

    if (dirtyFlags and 0x1100L != 0L) {
      counterView.setFirstValue(gravity)
    }

    if (dirtyFlags and 0x1004L != 0L) {
      counterView.setSecondValue(textSize)
    }

    // The counter receives singleLine even when it is null, but the edit text gets only a non-null
    // value. Clearing singleLine therefore leaves the edit text's last setting in place, and the
    // same null rule holds for enabled, multiline, lineSpacing and maxLength below.
    if (dirtyFlags and 0x1020L != 0L) {
      counterView.setVisibleMaxLength(singleLine)
      if (singleLine != null) {
        editText.setVisibleMaxLength(singleLine)
      }
    }

    if (dirtyFlags and 0x1040L != 0L) {
      if (enabled != null) {
        editText.setExternalError(enabled)
      }
    }

    if (dirtyFlags and 0x1400L != 0L) {
      editText.setHint(hint)
    }

    if (dirtyFlags and 0x1002L != 0L) {
      if (multiline != null) {
        editText.setLengthLimit(multiline)
      }
    }

    // lineSpacing is truncated toward zero and used as equal padding on all four sides of the
    // inner edit text. For example, 2.7f gives 2 pixels on each side, and null leaves the current
    // padding as it is.
    if (dirtyFlags and 0x1080L != 0L) {
      if (lineSpacing != null) {
        val padding = lineSpacing.toInt()
        editText.editText.setPadding(padding, padding, padding, padding)
      }
    }

    if (dirtyFlags and 0x1800L != 0L) {
      editText.setText(text)
    }

    if (dirtyFlags and 0x1008L != 0L) {
      if (maxLength != null) {
        editText.setCustomHeight(maxLength)
      }
    }

    // Runs the counter layout's pending bindings after this pass has handed it the theme, gravity,
    // textSize and singleLine values above.
    executeBindingsOn(counterView)
  }

  companion object {
    @Suppress("EXPOSED_PROPERTY_TYPE")
    @JvmField
    val INCLUDED_LAYOUTS = ViewDataBinding.IncludedLayouts(4).apply {
      // Index 0 is the layout that holds the include, and 3 is the binding slot that receives the
      // counter layout's binding.
      setIncludes(0, arrayOf("layout_edit_text_count"), intArrayOf(3), intArrayOf(2131558816))
    }
  }

  /**
   * Sends a variable id to its setter. The cast throws ClassCastException for a value of the wrong
   * type, and an unknown id returns false without changing anything.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      15 -> setEnabled(variable as Boolean?)
      17 -> setHint(variable as String?)
      25 -> setPlaceholder(variable as String?)
      41 -> setMultiline(variable as Boolean?)
      61 -> setText(variable as String?)
      63 -> setMaxLength(variable as Int?)
      64 -> setTextSize(variable as Int?)
      72 -> setLineSpacing(variable as Float?)
      86 -> setGravity(variable as Int?)
      87 -> setTheme(variable as CensorshipEditTextTheme?)
      104 -> setSingleLine(variable as Boolean?)
      else -> return false
    }
    return true
  }
}

// layout_edit_text_count's flag (CensorshipCountBinding: label shown unless false) under this binding's name.
private fun LayoutEditTextCountBinding.setVisibleMaxLength(value: Boolean?) = setFlag(value)
