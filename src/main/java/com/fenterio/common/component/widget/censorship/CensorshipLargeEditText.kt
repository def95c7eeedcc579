package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import app.censorship.CensorshipEditTextBase as CensorshipLargeEditTextBase
import app.databinding.RewardItem
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipLargeEditText(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipLargeEditTextBase(context, attrs, 0) {

  init {
    initialize()
  }

  private val binding =
    RewardItem.inflate(
      LayoutInflater.from(context), this, true,
    )

  private var textGravity: Int = Gravity.TOP

  private var inputType =
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

  // Height in dp; the setter applies it to the edit text in pixels
  var customHeight: Int = 160
    set(value) {
      field = value

      val layoutParams = binding.editText.layoutParams

      // Converts dp to pixels and truncates. For example, 160dp at density 2.75 gives 440px. The
      // initializer does not run this setter, so until the first assignment the height comes from
      // the layout.
      layoutParams.height = (value * context.resources.displayMetrics.density).toInt()
      // Reassigning the params is what applies the new height.
      binding.editText.layoutParams = layoutParams
    }

  private var externalFocusListener: ((Boolean) -> Unit)? = null
  private var internalError = false
  private var externalError = false

  override fun getEditText(): AppCompatEditText = binding.editText

  override fun getBinding(): RewardItem = binding

  override fun getTextGravity() = textGravity

  override fun getInputType() = inputType

  /**
   * Holds only one external listener, and a later one replaces it.
   */
  override fun onFocusChange(hasFocus: Boolean) {
    externalFocusListener?.invoke(hasFocus)
  }

  /**
   * The error shown is the OR of both flags, so it clears only when neither is set.
   */
  override fun setError(error: Boolean) {
    internalError = error
    setHasError(externalError or internalError)
  }

  fun setExternalError(error: Boolean) {
    externalError = error
    setHasError(externalError or internalError)
  }

  fun setOnExternalFocusChangeListener(listener: ((Boolean) -> Unit)?) {
    externalFocusListener = listener
  }

  override fun setInputType(value: Int) {
    inputType = value
    updateData(_data.copy(inputType = value))
  }

  override fun setTextGravity(value: Int) {
    textGravity = value
    updateData(_data.copy(textGravity = value))
  }

  override fun setBindingData(data: CensorshipEditTextData) {
    binding.data = data
  }

  /**
   * The theme is ignored by this view.
   */
  override fun setBindingTheme(theme: CensorshipEditTextTheme?) {
  }

  override fun setBindingText(text: String?) {
    binding.hint = text
  }

  override fun setBindingError(error: Boolean) {
    binding.censored = error
  }

  override fun refreshData() {
  }
}
