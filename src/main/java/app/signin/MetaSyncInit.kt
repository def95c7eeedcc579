package app.signin

/**
 * Suspend lambda for metaSyncInit: loads the history for the given id
 */
private class MetaSyncInit(
    private val signInViewModel: SignInViewModel,
    private val id: String
) {
    suspend fun run() {
        // The returned history is neither kept nor passed on here.
        signInViewModel.userUseCase.getHistory(id)
    }
}
