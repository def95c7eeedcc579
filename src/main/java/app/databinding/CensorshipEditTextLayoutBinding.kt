/*
 * Binds a CensorshipEditText, a counter label and an included layout_edit_text_count binding to
 * nine nullable values. Each setter ORs its own bit into mDirtyFlags and announces its property
 * id. invalidateAll sets 0x800, which every mask in executeBindings contains, and also invalidates
 * the included binding. executeBindings snapshots and clears the flags, forwards theme, colour,
 * limit and flag values into the included binding, and writes the edit text and label. It finishes
 * by running the included binding's own executeBindings, so that binding's pending state is
 * flushed in the same pass.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.censorship.applyLabelTheme
import com.fenterio.common.component.widget.censorship.CensorshipEditText
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipEditTextLayoutBinding(
  bindingComponent: DataBindingComponent?,
  view: View,
  counterText: AppCompatTextView,
  inputLayout: CensorshipThemeBinding,
  editText: CensorshipEditText,
) : CensorshipEditTextBinding7(bindingComponent, view, counterText, inputLayout, editText) {

  @JvmField
  var mDirtyFlags: Long = 0L

  /**
   * Pending work in the included binding also counts, because executeBindings flushes that binding
   * in the same pass.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) return true
    }
    if (this.inputLayout.hasPendingBindings()) return true

    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800L
    }
    this.inputLayout.invalidateAll()
    requestRebind()
  }

  /**
   * Only local field 0, the included binding, is observed. A change reported with fieldId 0 on it
   * ORs in bit 0x1.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    var changed = false
    if (localFieldId != 0) {
      return false
    }
    obj as CensorshipThemeBinding?
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
        changed = true
      }
    }
    return changed
  }

  /**
   * The included binding gets the same lifecycle owner, so its observation follows the same owner
   * as this binding.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    this.inputLayout.setLifecycleOwner(lifecycleOwner)
  }

  override fun setEnabledValue(enabled: Boolean?) {
    this.enabledValue = enabled
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x20L
    }
    notifyPropertyChanged(15)
    requestRebind()
  }

  override fun setHintValue(hintValue: String?) {
    this.hintValue = hintValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(17)
    requestRebind()
  }

  override fun setTextValue(textValue: String?) {
    this.textValue = textValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x400L
    }
    notifyPropertyChanged(25)
    requestRebind()
  }

  override fun setReadOnlyValue(readOnlyValue: Boolean?) {
    this.readOnlyValue = readOnlyValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(41)
    requestRebind()
  }

  override fun setErrorValue(errorValue: String?) {
    this.errorValue = errorValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x100L
    }
    notifyPropertyChanged(61)
    requestRebind()
  }

  override fun setMaxLengthValue(maxLengthValue: Int?) {
    this.maxLengthValue = maxLengthValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(64)
    requestRebind()
  }

  override fun setTextSizeValue(textSizeValue: Float?) {
    this.textSizeValue = textSizeValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(72)
    requestRebind()
  }

  override fun setColorValue(colorValue: Int?) {
    this.colorValue = colorValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(86)
    requestRebind()
  }

  override fun setThemeValue(themeValue: CensorshipEditTextTheme?) {
    this.themeValue = themeValue
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(87)
    requestRebind()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }

    val readOnlyValueLocal = readOnlyValue
    val maxLengthValueLocal = maxLengthValue
    val themeValueLocal = themeValue
    val enabledValueLocal = enabledValue
    val textSizeValueLocal = textSizeValue
    val colorValueLocal = colorValue
    val errorValueLocal = errorValue
    val textValueLocal = textValue
    val hintValueLocal = hintValue

    // Each mask pairs one setter bit with 0x800, so a value is written when it changed or on a
    // full rebind. For example, 0x900 is the error bit 0x100 plus 0x800.
    if ((dirtyFlags and 0x900L) != 0L) {
      TextViewBindingAdapter.setText(this.counterText, errorValueLocal)
    }
    // The theme goes to the label, the included binding and the edit text in one step, so all
    // three get the same theme.
    if ((dirtyFlags and 0x808L) != 0L) {
      this.counterText.applyLabelTheme(themeValueLocal)
      this.inputLayout.setTheme(themeValueLocal)
      this.editText.setTheme(themeValueLocal)
    }
    if ((dirtyFlags and 0x880L) != 0L) {
      this.inputLayout.setColorValue(colorValueLocal)
    }
    // A null maxLength still reaches the included binding but leaves the edit text's current limit
    // untouched.
    if ((dirtyFlags and 0x804L) != 0L) {
      this.inputLayout.setMaxLengthValue(maxLengthValueLocal)
      if (maxLengthValueLocal != null) {
        this.editText.setMaxLength(maxLengthValueLocal)
      }
    }
    if ((dirtyFlags and 0x810L) != 0L) {
      this.inputLayout.setReadOnlyValue(null)
    }
    if ((dirtyFlags and 0x820L) != 0L) {
      // A null value here is skipped rather than passed on, so the edit text keeps its previous
      // state.
      if (enabledValueLocal != null) {
        this.editText.setExternalError(enabledValueLocal)
      }
    }
    if ((dirtyFlags and 0xA00L) != 0L) {
      this.editText.setHint(hintValueLocal)
    }
    if ((dirtyFlags and 0x802L) != 0L) {
      if (readOnlyValueLocal != null) {
        this.editText.setLengthLimit(readOnlyValueLocal)
      }
    }
    if ((dirtyFlags and 0x840L) != 0L) {
      if (textSizeValueLocal != null) {
        // The float is truncated, so 12.7f becomes 12, and that one value is used for all four
        // sides.
        val textSizeValueTextSizeValueInt = textSizeValueLocal.toInt()
        this.editText.editText.setPadding(
            textSizeValueTextSizeValueInt,
            textSizeValueTextSizeValueInt,
            textSizeValueTextSizeValueInt,
            textSizeValueTextSizeValueInt,
        )
      }
    }
    if ((dirtyFlags and 0xC00L) != 0L) {
      this.editText.setText(textValueLocal)
    }
    // Runs last so the values forwarded above reach the included views in this pass.
    executeBindingsOn(this.inputLayout)
  }

  companion object {

    /**
     * Declares one include at index 0: layout_edit_text_count bound into view slot 3, given by its
     * layout resource id. IncludedLayouts(4) sizes the table for four bound views.
     */
    @Suppress("EXPOSED_PROPERTY_TYPE")
    @JvmField
    val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4).apply {
      setIncludes(
          0,
          arrayOf("layout_edit_text_count"),
          intArrayOf(3),
          intArrayOf(2131558816),
      )
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    when (variableId) {
      15 -> setEnabledValue(variable as Boolean?)
      17 -> setHintValue(variable as String?)
      25 -> setTextValue(variable as String?)
      41 -> setReadOnlyValue(variable as Boolean?)
      61 -> setErrorValue(variable as String?)
      64 -> setMaxLengthValue(variable as Int?)
      72 -> setTextSizeValue(variable as Float?)
      86 -> setColorValue(variable as Int?)
      87 -> setThemeValue(variable as CensorshipEditTextTheme?)
      else -> return false
    }
    return true
  }
}

// layout_edit_text_count's variables (CensorshipCountBinding) under this binding's names: the count
// shown is its firstValue, the limit its secondValue, the label flag its flag.
private fun CensorshipThemeBinding.setColorValue(value: Int?) = setFirstValue(value)
private fun CensorshipThemeBinding.setMaxLengthValue(value: Int?) = setSecondValue(value)
private fun CensorshipThemeBinding.setReadOnlyValue(value: Boolean?) = setFlag(value)
