/*
 * Wraps personaId in a DeletePersona for the repository, sending null as an empty id.
 */
package app.chatbot.usecase

import com.fenterio.data.request.chatbot.DeletePersona

suspend fun ChatBotUseCaseImpl.deletePersonaCoroutine(personaId: String?): ApiResponse =
    chatBotRepository.deletePersona(DeletePersona(id = personaId.orEmpty()))
