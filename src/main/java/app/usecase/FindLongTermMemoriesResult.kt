package app.usecase

import sorting.SortOrder

// Re-enters the use case and hands back its Result unchanged
suspend fun findLongTermMemoriesResult(useCase: LongTermMemoriesUseCaseImpl, page: Int, limit: Int, order: SortOrder, chatId: String) =
    useCase.findLongTermMemories(
        page = page,
        size = limit,
        sortOrder = order,
        memoryId = chatId
    )
