/*
 * The same censorship field with an extra start drawable and tint, built on a different binding.
 * Each of the three public properties copies itself into the base's data when it changes.
 * onInitialized pushes all three together in one update. The icon clears the field by running the
 * listener and then calling the base's setError(false) on the view tree's lifecycle scope.
 */
package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.censorship.CensorshipEditTextBase as CensorshipEditTextWithDrawableBase
import app.databinding.CensorshipEditTextBinding5
import app.extension.setDebouncedClickListener
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme
import kotlinx.coroutines.launch

class CensorshipEditTextWithDrawable(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipEditTextWithDrawableBase(context, attrs, 0) {

  init {
    // Initializers and init blocks run in declaration order, so inject() runs before the binding
    // below is inflated.
    inject()
  }

  override val binding =
    CensorshipEditTextBinding5.inflate(
      LayoutInflater.from(context), this, true,
    )

  var visibleClearButton = true
    set(value) {
      field = value
      updateData(_data.copy(visibleClearButton = field))
    }

  /**
   * Nullable; the value, null included, is copied into the data unchanged.
   */
  var drawableStart: Int? = null
    set(value) {
      field = value
      updateData(_data.copy(drawableStart = field))
    }

  var drawableTint: Int? = null
    set(value) {
      field = value
      updateData(_data.copy(drawableTint = field))
    }

  private var clearClickListener: (() -> Unit)? = null

  override val editText: AppCompatEditText get() = binding.editText

  fun setOnClearClickListener(listener: (() -> Unit)?) {
    clearClickListener = listener
  }

  override fun setBindingData(data: CensorshipEditTextData) {
    binding.data = data
  }

  override fun setBindingTheme(theme: CensorshipEditTextTheme?) {
    binding.theme = theme
  }

  override fun setBindingText(text: String?) {
    binding.text = text
  }

  override fun setBindingError(error: Boolean) {
    binding.censored = error
  }

  override fun onReady() {
    binding.icon.setDebouncedClickListener(null) {
      clearClickListener?.invoke()
      // Without a lifecycle owner the reset is skipped, although the clear listener has already
      // run.
      findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        setError(false)
      }
    }
  }

  override fun onInitialized() {
    // One copy carrying all three fields means a single updateData call instead of three, and it
    // also covers defaults that the setters never saw.
    updateData(
      _data.copy(
        visibleClearButton = visibleClearButton,
        drawableStart = drawableStart,
        drawableTint = drawableTint,
      ),
    )
  }

  private companion object {
    const val DEFAULT_FLAGS = 0
  }
}
