/*
 * Wraps a flow of trigger-image lists and re-emits each list keeping only UNLOCK images, in their
 * original order.
 */
package chatbotflow

import com.fenterio.core.model.common.TriggerImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The chat's trigger images that are unlocked. */
class TriggerImagesMapping(private val source: Flow<List<TriggerImages>>) : Flow<List<TriggerImages>> {
    override suspend fun collect(collector: FlowCollector<List<TriggerImages>>) {
        // Each emission is filtered, so a list with no UNLOCK image still goes downstream as an
        // empty list.
        source.collect { images -> collector.emit(images.filter { it.multiImageType == TriggerImages.Type.UNLOCK }) }
    }
}
