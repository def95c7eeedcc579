/*
 * Updates the sign-in check view and the typing avatar; when isSignedIn is false, nothing changes.
 */
package app.chatbot.review

import android.view.View
import app.extension.isSignedIn
import com.fenterio.chatbot.review.ChatBotReviewFragment

class UpdateSignInCoroutine(
    private val fragment: ChatBotReviewFragment,
) {
    suspend operator fun invoke() {
        val isSignedIn = isSignedIn(fragment)
        if (isSignedIn) {
            fragment.binding.checkSignIn.apply {
                isEnabled = !fragment.viewModel2.hasEmail()
                visibility = if (fragment.viewModel2.hasEmail()) View.GONE else View.VISIBLE
            }
            // Here the avatar comes from the view model's user state, whereas BindAvatarCoroutine
            // takes it from the app settings.
            if (fragment.viewModel2.hasEmail()) {
                fragment.binding.typingView.setUserAvatar(
                    fragment.viewModel2.userState.avatar
                )
            }
        }
    }
}
