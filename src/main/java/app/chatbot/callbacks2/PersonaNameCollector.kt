/*
 * Maps each persona value to a display name and passes it on. It uses the persona's name if
 * present, otherwise the user's username, otherwise an empty string.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.AlviLor
import kotlinx.coroutines.flow.FlowCollector

class PersonaNameCollector(
    private val delegate: FlowCollector<String>,
    private val viewModel: ChatBotViewModel,
) : FlowCollector<AlviLor?> {
    override suspend fun emit(value: AlviLor?) {
        // For example, a null persona with username "kim" emits "kim", and a null persona with no
        // username emits "".
        val name = value?.name ?: viewModel.userState.username ?: ""
        delegate.emit(name)
    }
}
