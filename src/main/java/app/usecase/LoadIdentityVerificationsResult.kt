package app.usecase

// Re-enters the use case and hands back its Result unchanged
suspend fun loadIdentityVerificationsResult(useCase: UserUseCaseImpl) =
    useCase.syncAll()
