/*
 * Loads the first recent page and stores its last-used persona, else its first, in alviLorState.
 */
package app.chatbot.detail2

internal suspend fun ChatBotCharacterDetailViewModel.findLastUsedResults() {
    alviLorUseCase.fetchRecentPage(page = 1, 1)
        .onSuccess { result ->
            val persona = result.lastUsedResults() ?: result.data.firstOrNull()
            alviLorState.value = persona
        }
}
