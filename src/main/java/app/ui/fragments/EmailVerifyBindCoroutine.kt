/*
 * Waits 180 milliseconds, then scrolls the binding's scroll view fully to its bottom.
 */
package app.ui.fragments

import android.view.View
import app.databinding.EditTextFormBinding
import kotlinx.coroutines.delay

suspend fun emailVerifyBindCoroutine(binding: EditTextFormBinding) {
    delay(180)
    binding.scrollView.fullScroll(View.FOCUS_DOWN)
}
