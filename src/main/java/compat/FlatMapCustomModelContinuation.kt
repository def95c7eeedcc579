package compat

import app.chatbot.model2.ChatBotCommonSlotModel
import app.chatbot.model2.UniverseCustomModel
import flow.ensureActive
import kotlinx.coroutines.flow.FlowCollector

class FlatMapCustomModelContinuation(
    private val collector: FlowCollector<ChatBotCommonSlotModel?>,
    private val upstreamValue: Any?
) {
    suspend fun invokeSuspend() {
        // A null upstream value is emitted as null rather than skipped.
        val data = upstreamValue as UniverseCustomModel?
        val chatBotCommonSlotModelUniverse =
            data?.let {
                ChatBotCommonSlotModel(
                    it.staticCoverImage,
                    it.coverImage,
                    2131952436,
                    it.name,
                    it.introduction,
                    it.isPublic,
                    it.isNew,
                    false,
                    it.tags,
                    it.numBubbles,
                    it.likeCount,
                    it.isPremium,
                    2048
                )
            }

        // Checks for cancellation first, so a cancelled collector receives nothing.
        ensureActive(collector)
        collector.emit(chatBotCommonSlotModelUniverse)
    }
}
