package chatbot.universe.detail

/**
 * Loads the last used persona, or else the first persona of the page, into [mutablePersonaName].
 */
internal suspend fun ChatBotUniverseDetailViewModel.findLastUsedResultsCoroutine() {
    // Requests one item. Failure leaves the name untouched; empty results set it to null.
    alviLorUseCase.fetchRecentPage(page = 1, limit = 1).onSuccess {
        mutablePersonaName.value = it.lastUsedResults() ?: it.data.firstOrNull()
    }
}
