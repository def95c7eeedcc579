/*
 * Sets the typing view's user avatar from the fragment's app settings each time run is called.
 */
package app.chatbot.callbacks

import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import app.databinding.ReplyChatBinding

class AvatarBindCoroutine(
    private val binding: ReplyChatBinding,
    private val fragment: ChatBotReplyFragment
) {

    fun run() {
        binding.typingView.setUserAvatar(fragment.getAppSettings().userAvatar)
    }
}
