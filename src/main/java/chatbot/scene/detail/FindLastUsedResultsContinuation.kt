/*
 * Fetches a one-item first page and stores the last-used persona in rawPersona, falling back to
 * the first listed one.
 */
package chatbot.scene.detail

/**
 * 가장 최근 사용한 유저 페르소나를 조회하는 과정.
 */
internal class FindLastUsedResultsContinuation(
    private val viewModel: ChatBotSceneDetailViewModel
) {
    suspend operator fun invoke() {
        // A failed fetch leaves rawPersona as it was, while an empty page stores null.
        viewModel.alviLorUseCase.fetchRecentPage(
            pageIndex = 1,
            pageSize = 1
        ).onSuccess { list ->
            val lastUsedOrFirst = list.lastUsedResults()
                ?: list.data.firstOrNull()
            viewModel.rawPersona.value = lastUsedOrFirst
        }
    }
}
