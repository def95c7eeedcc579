/*
 * Adapts an AlviLor collector to receive ChatBotInputModel values, passing on each model's
 * alviLor.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import com.fenterio.core.model.common.AlviLor
import kotlinx.coroutines.flow.FlowCollector

/**
 * [ChatBotInputModel.alviLor] 를 하위 collector 로 전달.
 */
internal class AlviLorCollector(
    private val upstream: FlowCollector<AlviLor?>
) : FlowCollector<ChatBotInputModel?> {

    override suspend fun emit(value: ChatBotInputModel?) {
        // A null model is forwarded as null, not skipped.
        upstream.emit(value?.alviLor)
    }
}
