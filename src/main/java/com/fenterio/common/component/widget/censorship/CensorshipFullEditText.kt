/*
 * A multi-line, top-aligned variant of the censorship field. It injects, inflates its binding, and
 * then sets the base's text properties so input starts as multi-line text aligned to the top-start
 * with no line cap. The binding hooks route data, theme, text and error to this layout's
 * variables, and onInitialized adds nothing.
 */
package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import app.censorship.CensorshipEditTextBase as CensorshipFullEditTextBase
import app.databinding.CensorshipBinding
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipFullEditText(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipFullEditTextBase(context, attrs, 0) {

  init {
    // Runs before the binding is inflated, because initializers execute in declaration order.
    inject()
  }

  override val binding =
    CensorshipBinding.inflate(
      LayoutInflater.from(context), this, true,
    )

  init {
    // The base's setters push each value into _data, so the binding starts from these.
    maxLines = Int.MAX_VALUE
    // The multi-line flag allows line breaks in the text, which matches the unlimited maxLines set
    // just above.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    textGravity = Gravity.START or Gravity.TOP
    scrollbars = 2
  }

  override val editText: AppCompatEditText get() = binding.input

  override fun setBindingData(data: CensorshipEditTextData) {
    binding.setCensorshipData(data)
  }

  override fun setBindingTheme(theme: CensorshipEditTextTheme?) {
    binding.censorshipTheme = theme
  }

  override fun setBindingText(text: String?) {
    // The base's text goes into the layout's label variable.
    binding.label = text
  }

  override fun setBindingError(error: Boolean) {
    binding.enabled = error
  }

  override fun onInitialized() {
  }
}
