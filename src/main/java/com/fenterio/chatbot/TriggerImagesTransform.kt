package com.fenterio.chatbot

import chatitem.ImageItem
import com.fenterio.core.model.common.TriggerImages
import kotlin.coroutines.Continuation

/** The chat's unlocked trigger images as side-bar images; missing URLs become "", a missing size 0. */
class TriggerImagesTransform(
    private val viewModel: ChatBotViewModel,
    private val continuation: Continuation<*>?,
) : suspend (List<TriggerImages>) -> List<ImageItem.CyreRel> {
    override suspend fun invoke(images: List<TriggerImages>): List<ImageItem.CyreRel> =
        images.map {
            ImageItem.CyreRel(
                it.id, it.animatedUnlockUrl ?: "", it.staticUnlockUrl ?: "", it.width ?: 0, it.height ?: 0, it.displayOrder,
            )
        }
}
