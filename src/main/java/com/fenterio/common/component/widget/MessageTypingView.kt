package com.fenterio.common.component.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import app.dialog.ClickActionLambda

/**
 * The typing row under a comment or review list: an input and a send button. Send hands the trimmed
 * text to the [Listener]; while the view is disabled, send and a tap on the input report the block.
 */
class MessageTypingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

  /** The screens name the same two callbacks differently; each default hands on to the next name. */
  interface Listener {
    fun onSendMessage(message: String) = onMessageSent(message)
    fun onMessageSent(message: String) = submitMessage(message)
    fun submitMessage(message: String) = sendMessage(message)
    fun sendMessage(message: String) {}
    fun onInputBlocked() = onTypingStopped()
    fun onTypingStopped() = onTypingDisabled()
    fun onTypingDisabled() {}
    fun onTipsClick() {}
  }

  private var listener: Listener? = null
  private var inputEnabled = true

  val input = AppCompatEditText(context).apply { maxLines = 4 }
  val sendButton = AppCompatImageView(context).apply { setBackgroundColor(Color.parseColor("#FF6F61")) }

  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER_VERTICAL
    addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    val size = (40 * resources.displayMetrics.density).toInt()
    addView(sendButton, LayoutParams(size, size))
    sendButton.setOnClickListener { ClickActionLambda(this, 20)(it) }
    input.setOnClickListener { if (!inputEnabled) listener?.onInputBlocked() }
  }

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  override fun setEnabled(enabled: Boolean) {
    inputEnabled = enabled
    input.isFocusableInTouchMode = enabled
    if (!enabled) input.clearFocus()
  }

  override fun isEnabled(): Boolean = inputEnabled

  override fun requestFocus(direction: Int, previouslyFocusedRect: android.graphics.Rect?): Boolean =
    input.requestFocus(direction, previouslyFocusedRect)

  fun clear() {
    input.setText("")
  }

  fun resetInput() {
    clear()
    input.clearFocus()
  }

  fun hide() {
    resetInput()
    visibility = View.GONE
  }

  fun refresh() {
    setEnabled(inputEnabled)
  }

  companion object {
    @JvmStatic
    fun handleClick(view: MessageTypingView, clicked: View): Any? {
      if (!view.inputEnabled) {
        view.listener?.onInputBlocked()
        return Unit
      }
      val message = view.input.text?.toString()?.trim().orEmpty()
      if (message.isNotEmpty()) view.listener?.onSendMessage(message)
      return Unit
    }
  }
}
