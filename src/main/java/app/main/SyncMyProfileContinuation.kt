/*
 * Loads the user's profile; on success it fills user state and emits a loading toggle from
 * hasPassword, and on failure nothing changes.
 */
package app.main

internal suspend fun MainViewModel.syncMyProfileContinuation() {
    // 개인정보 가져옴
    val result = settingUseCase.findMyProfile()
    if (result.isSuccess) {
        val myProfile = result.getOrThrow()
        getUserState().applyUser(myProfile)
        uiEvents.emit(MainViewModel.UiEvent.LoadingToggle(myProfile.hasPassword))
    }
}
