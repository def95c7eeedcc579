/*
 * Discards every emitted value; the private constructor leaves one shared instance.
 */
package com.fenterio.chatbot

import kotlinx.coroutines.flow.FlowCollector

class NoOpCollector private constructor() : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {}

    companion object {
        val instance = NoOpCollector()
    }
}
