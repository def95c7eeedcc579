/*
 * Turns the persona state flow into a flow of names by wrapping each downstream collector in a
 * PersonaNameCollector. Because a StateFlow never completes, collect suspends until the collecting
 * coroutine is cancelled.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.AlviLor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PersonaNameFlow(private val personaFlow: StateFlow<AlviLor?>, private val viewModel: ChatBotViewModel) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call starts its own subscription, and the StateFlow sends its current value
        // first.
        personaFlow.collect(PersonaNameCollector(collector, viewModel))
    }
}
