/*
 * A taller multi-line censorship field whose edit text height can be set in dp. Like the simpler
 * field, it ORs an internal and an external error flag into hasError. It forwards the base's focus
 * changes to one optional external listener. Theme updates are ignored, and the base's text is
 * shown as the hint.
 */
package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import app.censorship.CensorshipEditTextBase as CensorshipLargeEditTextBase
import app.databinding.CensoredEditBinding
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipLargeEditText(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipLargeEditTextBase(context, attrs, 0) {

  init {
    inject()
  }

  override val binding =
    CensoredEditBinding.inflate(
      LayoutInflater.from(context), this, true,
    )

  init {
    // The base's setters push each value into _data, so the binding starts from these.
    textGravity = Gravity.TOP
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
  }

  // Height in dp; the setter applies it to the edit text in pixels
  var customHeight: Int = 160
    set(value) {
      // The initial 160 is stored directly without running this setter, so the edit text keeps its
      // layout height until customHeight is assigned.
      field = value

      // Assigning the params back below is what makes the view pick up the new height.
      val layoutParams = binding.mEditText.layoutParams

      // Converts dp to pixels by screen density and truncates. For example, 160 dp at density 2.75
      // gives 440 px.
      layoutParams.height = (value * context.resources.displayMetrics.density).toInt()
      binding.mEditText.layoutParams = layoutParams
    }

  private var externalFocusListener: ((Boolean) -> Unit)? = null
  /**
   * Together these decide hasError. Each setter updates only its own flag, so an error from the
   * other source survives.
   */
  private var internalError = false
  private var externalError = false

  override val editText: AppCompatEditText get() = binding.mEditText

  override fun onFocusStateChanged(hasFocus: Boolean) {
    // Only one external listener is kept. Setting a new one replaces the old one, and null stops
    // forwarding.
    externalFocusListener?.invoke(hasFocus)
  }

  override fun setError(error: Boolean) {
    internalError = error
    hasError = externalError or internalError
  }

  fun setExternalError(error: Boolean) {
    externalError = error
    hasError = externalError or internalError
  }

  fun setOnExternalFocusChangeListener(listener: ((Boolean) -> Unit)?) {
    externalFocusListener = listener
  }

  override fun setBindingData(data: CensorshipEditTextData) {
    binding.setCensorshipData(data)
  }

  override fun setBindingTheme(theme: CensorshipEditTextTheme?) {
  }

  override fun setBindingText(text: String?) {
    binding.setHint(text)
  }

  override fun setBindingError(error: Boolean) {
    binding.setCensored(error)
  }

  override fun onInitialized() {
  }
}
