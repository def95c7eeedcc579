package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class ThrowableCollector(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) : FlowCollector<Throwable> {

    /**
     * Any throwable sets image mode to the opposite of imageMode.
     */
    override suspend fun emit(value: Throwable) {
        model.setImageMode(imageMode = !imageMode)
    }
}
