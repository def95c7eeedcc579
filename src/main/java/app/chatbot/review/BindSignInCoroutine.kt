/*
 * Sets up the sign-in check view so that it is shown and enabled only while the second view model
 * reports no email. Its clicks go, debounced, to the fragment's sign-in handler.
 */
package app.chatbot.review

import android.view.View
import app.databinding.ChatBotViewBinding
import app.extension.setDebouncedClickListener
import com.fenterio.chatbot.review.ChatBotReviewFragment

class BindSignInCoroutine(
    private val binding: ChatBotViewBinding,
    private val fragment: ChatBotReviewFragment,
) {
    suspend operator fun invoke() {
        val checkSignIn = binding.checkSignIn
        checkSignIn.isEnabled = !fragment.viewModel2.hasEmail()
        checkSignIn.visibility =
            if (fragment.viewModel2.hasEmail()) View.GONE else View.VISIBLE
        checkSignIn.setDebouncedClickListener(fragment::onSignInViewClick)
    }
}
