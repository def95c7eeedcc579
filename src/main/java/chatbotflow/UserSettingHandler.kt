package chatbotflow

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.StreamingMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The server's stream mode for Android: whether replies stream and whether markdown renders. A flag the server leaves
 * out (or a failed request) keeps the room's current render state.
 */
class UserSettingHandler(private val viewModel: ChatBotViewModel, private val continuation: Continuation<*>?) :
    FlowCollector<Result<StreamingMode>> {
    override suspend fun emit(value: Result<StreamingMode>) {
        val mode = value.getOrNull() ?: return
        val state = viewModel.renderState.value
        viewModel.renderState.value = state.copy(
            isStreamingMode = mode.android ?: state.isStreamingMode,
            isInitMarkdownRendering = mode.androidMarkdown ?: state.isInitMarkdownRendering,
        )
    }
}
