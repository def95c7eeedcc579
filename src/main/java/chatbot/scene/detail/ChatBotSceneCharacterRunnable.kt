/*
 * Picks one of three actions by kind. Kind 0 blocks a review through the scene detail view model.
 * Kind 1 builds and returns a reply paging source for a message. Any other kind passes both
 * arguments to the builder's static b and returns its result.
 */
package chatbot.scene.detail

import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import app.message.MessageItem
import community.reply.list.ReplyListViewModel
import community.reply.list.ReplyPagingSource
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import kotlinx.coroutines.launch

class ChatBotSceneCharacterRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val viewModel = (target as ChatBotSceneDetailFragment).viewModel
                val blocked = payload as ReviewItem
                // Blocking runs later in the view model's scope, and the branch returns Unit
                // without waiting.
                viewModel.viewModelScope.launch {
                    viewModel.blockReview(blocked)
                }
                Unit
            }
            1 -> {
                val viewModel = target as ReplyListViewModel
                val message = payload as MessageItem
                ReplyPagingSource(viewModel, message)
            }
            else -> ImagePipelineExperiments.Builder.b(
                target as ImagePipelineExperiments.Builder,
                payload as ImagePipelineExperiments.ProducerFactoryMethod
            )
        }
    }
}
