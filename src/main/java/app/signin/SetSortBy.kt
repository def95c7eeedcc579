package app.signin

import app.region.LanguageCode

/**
 * Suspend lambda for setSortBy: stores the selected value
 */
private class SetSortBy(
    private val signInViewModel: SignInViewModel,
    private val value: LanguageCode
) {
    suspend fun run() {
        // Replaces regionState with the chosen LanguageCode every time.
        signInViewModel.regionState.value = value
    }
}
