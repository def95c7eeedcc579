package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import app.censorship.CensorshipFullEditTextBase
import app.databinding.CensorshipBinding
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme

class CensorshipFullEditText(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipFullEditTextBase(context, attrs, 0) {

  init {
    initialize()
  }

  private val binding =
    CensorshipBinding.inflate(
      LayoutInflater.from(context), this, true,
    )

  /**
   * Defaults are unlimited lines, multi-line text and top-start gravity.
   */
  private var maxLines: Int = Int.MAX_VALUE

  private var inputType =
    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

  private var textGravity: Int = Gravity.START or Gravity.TOP

  private var scrollbars: Int = 2

  override fun getMaxLines() = maxLines

  override fun getInputType() = inputType

  override fun getTextGravity() = textGravity

  override fun getScrollbars() = scrollbars

  override fun getEditText(): AppCompatEditText = binding.editText

  override fun getBinding(): CensorshipBinding = binding

  /**
   * Each setter keeps a local copy for its getter and pushes the same value into _data.
   */
  override fun setInputType(value: Int) {
    inputType = value
    updateData(_data.copy(inputType = value))
  }

  override fun setMaxLines(maxLines: Int) {
    this.maxLines = maxLines
    updateData(_data.copy(maxLines = maxLines))
  }

  override fun setTextGravity(value: Int) {
    textGravity = value
    updateData(_data.copy(textGravity = value))
  }

  override fun setScrollbars(value: Int) {
    scrollbars = value
    updateData(_data.copy(scrollbars = value))
  }

  override fun setBindingData(data: CensorshipEditTextData) {
    binding.data = data
  }

  override fun setBindingTheme(theme: CensorshipEditTextTheme?) {
    binding.censorshipTheme = theme
  }

  override fun setBindingText(text: String?) {
    binding.label = text
  }

  override fun setBindingError(error: Boolean) {
    binding.enabled = error
  }

  /**
   * Left empty, since every setter here already writes its value into _data.
   */
  override fun refreshData() {
  }
}
