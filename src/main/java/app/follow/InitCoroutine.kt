package app.follow

/**
 * Fetches the input's user into userFlow; failures leave it unchanged.
 */
suspend fun FollowViewModel.init() {
    val userId = input.getUserId()
    useCase.find(userId).onSuccess { user ->
        userFlow.value = user
    }
}
