/*
 * Once the fragment is resumed, syncs the chat screen with the needsToEmail flag. The background
 * view is hidden and disabled when the flag is true, and the keyboard adapter's editable state
 * matches the flag. When the flag is true, it also shows the profile avatar, watches the parent's
 * like state and loads replies, both in the view model scope.
 */
package community.reply.list

import android.view.View
import androidx.lifecycle.viewModelScope
import com.fenterio.community.reply.ReplyListFragment
import app.databinding.ChatScreenBinding
import app.extension.awaitResumed
import kotlinx.coroutines.launch

class UpdateSignInCoroutine(private val fragment: ReplyListFragment) {
    suspend fun run() {
        // Skips every update when awaitResumed returns false.
        if (fragment.awaitResumed()) {

            val chat = fragment.binding!! as ChatScreenBinding

            chat.backgroundView.apply {
                isEnabled = !fragment.viewModel.needsToEmail
                visibility = if (fragment.viewModel.needsToEmail) View.GONE else View.VISIBLE
                (fragment.keyboardLazy.value as MessageAdapter).isEditable = fragment.viewModel.needsToEmail
            }

            if (fragment.viewModel.needsToEmail) {

                val typingChat = fragment.binding!! as ChatScreenBinding
                typingChat.typingView.setUserAvatar(fragment.viewModel.getUserProfile().avatar)

                // Marks the parent item as liked once the like check succeeds
                val viewModel = fragment.viewModel
                // Launched so that run returns without waiting for the like stream.
                viewModel.viewModelScope.launch {
                    // A missing item or user id ends this launch before likes are observed.
                    val item = viewModel.argsState.state.value ?: return@launch
                    val userId = viewModel.getUserProfile().id ?: return@launch

                    viewModel.likeUseCase.observeParentLike(item.id, userId).collect {
                        it.onSuccess {
                            // Each success marks the current args item as liked and emits the
                            // captured item as a Parent.
                            viewModel.argsState.state.value?.isLiked = true
                            viewModel.events.emit(ReplyListEvent.ItemReady(ReplyListItem.Parent(item)))
                        }
                    }
                }

                val repliesViewModel = fragment.viewModel
                repliesViewModel.viewModelScope.launch {
                    repliesViewModel.loadReplies()
                }
            }

        }
    }

}
