/*
 * Mirrors each ChatBotInputModel from the view model's flow into its savedStateHandle. When the
 * model has no persona but does have a custom persona model, a Persona is built from that model's
 * id, first message, name and age. Otherwise the given persona and chat id are stored as they are.
 */
package app.chatbot.callbacks2

import app.chatbot.model2.ChatBotInputModel
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.core.model.common.Persona
import app.util.ExceptionUtils as StoreTypeProvider
import kotlinx.coroutines.flow.FlowCollector
import app.bundle2.StoreType

object ChatBotPersonaCollectCoroutine {

    suspend fun collect(viewModel: ChatBotViewModel) {

        // Suspends for as long as the flow keeps emitting.
        viewModel.inputModelFlow.collect(PersonaEmitter(viewModel))
    }

    class PersonaEmitter(private val viewModel: ChatBotViewModel) : FlowCollector<ChatBotInputModel> {
        override suspend fun emit(value: ChatBotInputModel) {
            val persona = value.persona
            val customModel = value.personaCustomModel
            if (persona == null && customModel != null) {

                // The adult flag is only carried over for the OneStore store type, and other
                // stores get null.
                val isAdult = if (StoreTypeProvider.getStoreType() == StoreType.OneStore) {
                    customModel.isAdult
                } else null
                // Build a persona from the custom persona model
                viewModel.savedStateHandle["Persona"] = Persona(
                    null, listOf(), customModel.id, null, null, null, null,
                    customModel.firstMessage, "", customModel.name, null, null, customModel.age,
                    null, null, null, null, null, true, false, false, null, "", null, false,
                    null, null, isAdult, false, null, null, null, null
                )
            } else {
                // This branch also runs when both are null, which stores null and overwrites
                // personaChatId.
                viewModel.savedStateHandle["Persona"] = persona
                viewModel.savedStateHandle["personaChatId"] = value.personaChatId
            }

        }
    }
}
