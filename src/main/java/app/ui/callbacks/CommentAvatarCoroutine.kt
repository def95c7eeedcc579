/*
 * Suspend callback that, when invoked, copies the avatar URL from the fragment's view model into
 * the reply list's typing view; the passed coroutine scope is not used.
 */
package app.ui.callbacks

import app.databinding.FragmentReplyListBinding
import com.fenterio.community.comment.CommentListFragment
import kotlinx.coroutines.CoroutineScope

class CommentAvatarCoroutine(
    private val binding: FragmentReplyListBinding,
    private val fragment: CommentListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        binding.typingView.setUserAvatar(fragment.getViewModel2().avatarUrl)
    }

}
