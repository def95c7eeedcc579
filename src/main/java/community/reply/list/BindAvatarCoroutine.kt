/*
 * Shows the avatar from the fragment's user profile in the chat screen's typing view.
 */
package community.reply.list

import com.fenterio.community.reply.ReplyListFragment
import app.databinding.ChatScreenBinding

class BindAvatarCoroutine
(private val binding: ChatScreenBinding, private val fragment: ReplyListFragment) {

    fun run() {

        binding.typingView.setUserAvatar(fragment.userProfile.avatar)

    }
}
