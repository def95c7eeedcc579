/*
 * Copies the avatar from the fragment's app settings onto the typing view of the given binding,
 * each time it is invoked.
 */
package app.chatbot.review

import app.databinding.ChatBotViewBinding
import com.fenterio.chatbot.review.ChatBotReviewFragment

class BindAvatarCoroutine(
    private val binding: ChatBotViewBinding,
    private val fragment: ChatBotReviewFragment,
) {
    suspend operator fun invoke() {
        val typingView = binding.typingView
        typingView.setUserAvatar(fragment.getAppSettings().avatar)
    }
}
