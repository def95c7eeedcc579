package app.chatbot.callbacks2

import androidx.lifecycle.viewModelScope
import app.chat.message.ReviewItem
import chatbot.universe.detail.ReviewLikeSuspend
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.LoadOlderMessagesAction
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.facebook.imagepipeline.core.`DiskCachesStoreFactory$diskCachesStore$2$1`
import kotlinx.coroutines.launch

/**
 * First and second are untyped and are only cast inside invoke, so wrong types fail when the
 * action runs, not when it is built. Any kind outside 0 to 2 reaches the last branch.
 */
class ChatBotDeferredAction(private val kind: Int, private val first: Any, private val second: Any) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LoadOlderMessagesAction(first as ChatBotViewModel, second as String)
            1 -> { val fragment = first as ChatBotUniverseDetailFragment
                val viewModel = fragment.viewModel
                val item = second as ReviewItem
                // The like request runs in viewModelScope, so it is tied to the view model's
                // lifetime rather than the view's.
                viewModel.viewModelScope.launch(block = ReviewLikeSuspend(viewModel, item.id, item))
                Unit
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}
