/*
 * Runs one deferred operation chosen by kind, using first and second as the two inputs that kind
 * needs. Kinds 0 and 1 reload scene or universe detail after an error event. Kind 2 and every kind
 * outside 0 to 4 build and return a paging source. Kind 3 closes a producer's output channel and
 * the streaming connection, and kind 4 launches a review like routine in the character detail view
 * model's scope. All kinds other than the paging ones return Unit, so a caller using this as a
 * factory must pass a paging kind.
 */
package chatbot.scene.detail

import app.chatbot.paging.ChatBotListViewModel
import app.chatbot.paging.ScenesPagingSource
import app.dispatch.LambdaHandler
import app.notification2.AlarmPageViewModel
import app.notification2.AlarmPagingSource
import app.streaming.StreamingManager
import app.chatbot.detail2.ReviewLikeRoutine
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.core.model.common.AlarmType
import coroutines.CoroutineBuilders
import descriptors.ViewModelScopes
import app.chat.message.ReviewItem
import events.DetailState
import flowchannels.ChannelProducer
import functions.NullaryFunction

class DeferredAction(private val kind: Int, private val first: Any?, private val second: Any?) : NullaryFunction<Any?> {
    override fun invoke(): Any? {
        // Both inputs are read once and re-cast in each branch, so the names callback and
        // reviewItem fit only some kinds.
        val callback = second
        val reviewItem = first
        when (kind) {
            0 -> {
                // The error event is only cast here; the reload itself uses just the fragment's
                // view model.
                val reviewItem = reviewItem as DetailState.ViewEvent.ErrorMessageReview
                val callback = callback as ChatBotSceneDetailFragment
                callback.viewModel.loadScene()
            }
            1 -> {
                val reviewItem = reviewItem as DetailState.ViewEvent.ErrorMessageReview
                val callback = callback as ChatBotUniverseDetailFragment
                callback.viewModel.loadDetails()
            }
            2 -> {
                val tokens = reviewItem as AlarmPageViewModel
                val value = callback as AlarmType
                // Each call returns a new AlarmPagingSource built from the view model and the
                // alarm type.
                return AlarmPagingSource(tokens, value)
            }
            3 -> {
                val response = reviewItem as ChannelProducer
                val stream = callback as StreamingManager
                // The output channel is closed with a null cause first; the connection is closed
                // only if one exists, since a null connection skips the call.
                response.outputChannel().close(null)
                stream.connection?.close()
            }
            4 -> {
                val reviewItem = reviewItem as ChatBotCharacterDetailFragment
                val callback = callback as ReviewItem
                // The id is read before the launch and passed along with the whole review item.
                val id = callback.id
                val model = reviewItem.viewModel
                CoroutineBuilders.launch(
                    ViewModelScopes.viewModelScope(model),
                    null,
                    null,
                    ReviewLikeRoutine(model, id, callback, null),
                    3
                )
            }
            else -> {
                val vm = reviewItem as LambdaHandler
                val chatType = callback as ChatBotListViewModel
                // The fallback kind also acts as a factory and returns a new ScenesPagingSource.
                return ScenesPagingSource(vm, chatType)
            }
        }
        return Unit
    }
}
