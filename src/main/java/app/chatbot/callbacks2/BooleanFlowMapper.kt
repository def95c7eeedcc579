/*
 * Maps a stream of chat input models to a boolean stream: each upstream value is passed through
 * BooleanFlowMapperCollector, which emits true only for an adult persona under the OneStore store
 * type.
 */
package app.chatbot.callbacks2

import app.bundle2.StoreType
import app.chatbot.model2.ChatBotInputModel
import app.extension.isTrue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class BooleanFlowMapper(private val upstream: StateFlow<ChatBotInputModel?>) :
    Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanFlowMapperCollector(collector))
    }


    class BooleanFlowMapperCollector(private val collector: FlowCollector<Boolean>) :
        FlowCollector<ChatBotInputModel?> {
        override suspend fun emit(value: ChatBotInputModel?) {
            var isAdult = value?.persona?.isAdult.isTrue()
            // Falls back to the custom model's flag; e.g. persona false, custom true and OneStore
            // gives true.
            if (!isAdult) {
                isAdult = value?.personaCustomModel?.isAdult.isTrue()
            }
            // The store type is only checked when one of the adult flags is set
            collector.emit(isAdult && StoreType.getStoreType() === StoreType.OneStore)
        }
    }
}
