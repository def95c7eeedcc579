/*
 * Runs RegisterFingerprintContinuation with the email and the onSuccess callback in the view
 * model's coroutine scope, so the work is tied to the view model's lifetime rather than the
 * fragment's.
 */
package app.read.scroll

import androidx.lifecycle.viewModelScope
import app.read.RegisterFingerprintContinuation
import com.fenterio.read.ui.ChapterFragment
import kotlinx.coroutines.launch

internal fun ChapterFragment.registerFingerprintCoroutine(
    email: String,
    onSuccess: () -> Unit
) {
    val viewModel = viewModel
    viewModel.viewModelScope.launch {
        RegisterFingerprintContinuation(viewModel, email, onSuccess).invoke()
    }
}
