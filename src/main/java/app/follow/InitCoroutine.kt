package app.follow

suspend fun FollowViewModel.init() {
    val userId = input.userId()
    // On failure userState keeps its previous value and the error is dropped.
    useCase.currentUser(userId).onSuccess { user ->
        userState.value = user
    }
}
