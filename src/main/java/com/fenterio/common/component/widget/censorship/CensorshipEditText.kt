/*
 * A censorship text field that inflates its own data-binding layout and maps the base class's
 * binding hooks onto that layout's variables. Error state is kept in two flags, one set by
 * setError and one by setExternalError, and hasError is their OR. The icon works as a clear
 * button: it calls the registered listener, then resets only the internal error.
 * visibleClearButton is copied into the shared data each time it is set and once more in
 * onInitialized.
 */
package com.fenterio.common.component.widget.censorship

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.censorship.CensorshipEditTextBase
import app.databinding.CensorshipEditTextBinding3
import app.extension.setDebouncedClickListener
import com.fenterio.R
import com.fenterio.common.model.CensorshipEditTextData
import com.fenterio.common.model.CensorshipEditTextTheme
import kotlinx.coroutines.launch

class CensorshipEditText(
  context: Context,
  attrs: AttributeSet?,
) : CensorshipEditTextBase(context, attrs, 0) {

  override val binding: CensorshipEditTextBinding3 =
    DataBindingUtil.inflate(
      LayoutInflater.from(context), R.layout.component_censorship_edit_text, this, true,
    )

  /**
   * hasError stays true while either flag is true, so clearing one source never hides an error
   * raised by the other.
   */
  private var internalError = false
  private var externalError = false

  var visibleClearButton = true
    set(value) {
      field = value
      // The data is replaced with a copy rather than changed in place, so updateData gets a new
      // object on every change.
      updateData(_data.copy(visibleClearButton = field))
    }

  private var clearClickListener: (() -> Unit)? = null

  fun setOnClearClickListener(listener: (() -> Unit)?) {
    clearClickListener = listener
  }

  override val editText: AppCompatEditText get() = binding.editText

  override fun onReady() {
    binding.icon.setDebouncedClickListener(null) {
      clearClickListener?.invoke()
      // Resets the error on the view tree's lifecycle scope. If no lifecycle owner is attached,
      // the listener has still run but the error is left as it was.
      findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
        setError(false)
      }
    }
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

  override fun setError(error: Boolean) {
    internalError = error
    hasError = externalError or internalError
  }

  fun setExternalError(error: Boolean) {
    externalError = error
    hasError = externalError or internalError
  }

  override fun onInitialized() {
    // Copies the current flag into the data when the base signals initialization, so the binding
    // shows it even if the setter never ran.
    updateData(_data.copy(visibleClearButton = visibleClearButton))
  }

  private companion object {
    const val DEFAULT_FLAGS = 0
  }
}
