/*
 * Turns one upstream value, a nullable UniverseCustomModel, into a ChatBotCommonSlotModel and
 * emits it to the collector. A null upstream value emits null.
 */
package compat

import app.chatbot.model2.ChatBotCommonSlotModel
import app.chatbot.model2.UniverseCustomModel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class FlatMapCustomModelContinuation(
    private val collector: FlowCollector<ChatBotCommonSlotModel?>,
    private val upstreamValue: Any?
) {
    suspend fun invokeSuspend() {
        // A non-null value of any other type makes this cast throw ClassCastException.
        val data = upstreamValue as UniverseCustomModel?
        val chatBotCommonSlotModelUniverse =
            data?.let {
                ChatBotCommonSlotModel(
                    it.staticCoverImage,
                    it.animatedCoverImage,
                    2131952436,
                    it.name,
                    it.introduction,
                    it.isShowPrivate,
                    it.isShowWorldBooks,
                    false,
                    it.tags,
                    it.numBubbles,
                    it.numLikes,
                    isAdult = it.isAdult
                )
            }

        // If the coroutine has been cancelled, ensureActive throws CancellationException and
        // nothing is emitted.
        currentCoroutineContext().ensureActive()
        collector.emit(chatBotCommonSlotModelUniverse)
    }
}
