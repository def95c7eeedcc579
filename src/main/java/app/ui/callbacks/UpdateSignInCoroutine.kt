/*
 * Coroutine body that, once awaitResumed returns true, syncs the reply list to the sign-in state.
 * It toggles the background view and the adapter, and for a signed-in user it sets the typing
 * avatar and starts two view-model coroutines. A false result skips every update.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.databinding.FragmentReplyListBinding
import app.extension.awaitResumed
import com.fenterio.community.comment.CommentListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once the fragment is resumed, updates the comment input for the current sign-in state.
 */
class UpdateSignInCoroutine(val fragment: CommentListFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.awaitResumed()) {
            val binding = fragment.binding!! as FragmentReplyListBinding
            val enabled = !fragment.viewModel.isSignedIn()
            val backgroundView = binding.backgroundView
            backgroundView.isEnabled = enabled
            // 8 and 0 are View.GONE and View.VISIBLE, so a signed-out user sees an enabled
            // background view and a signed-in user sees none, with the adapter enabled only when
            // signed in.
            backgroundView.visibility = if (fragment.viewModel.isSignedIn()) 8 else 0
            fragment.adapter.enabled = fragment.viewModel.isSignedIn()
            if (fragment.viewModel.isSignedIn()) {
                val signedInBinding = fragment.binding!! as FragmentReplyListBinding
                val userAvatar = fragment.viewModel.userState.userAvatar
                signedInBinding.typingView.setUserAvatar(userAvatar)
                val viewModel = fragment.viewModel
                // Both launches go to viewModelScope and return at once, so the two coroutines run
                // apart from this one.
                viewModel.viewModelScope.launch(block = CheckParentLikeCoroutine(viewModel))
                val viewModel2 = fragment.viewModel
                viewModel2.viewModelScope.launch(block = SignInRefreshCoroutine(viewModel2))
            }
        }
    }
}
