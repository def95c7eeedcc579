package com.fenterio.chatbot

import com.fenterio.domain.ServerError
import kotlinx.coroutines.flow.FlowCollector

class ServerErrorCollector(
    private val model: ChatBotViewModel,
    private val imageMode: Boolean
) : FlowCollector<ServerError> {

    /**
     * A server error sets image mode to the opposite of imageMode.
     */
    override suspend fun emit(value: ServerError) {
        model.setImageMode(imageMode = !imageMode)
    }
}
