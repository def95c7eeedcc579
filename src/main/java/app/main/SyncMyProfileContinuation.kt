package app.main

private suspend fun MainViewModel.syncMyProfileContinuation() {
    // 개인정보 가져옴
    val result = settingUseCase.fetchMyProfile()
    // On failure the stored user is left unchanged and no event is emitted.
    if (result.isSuccess) {
        val myProfile = result.getOrThrow()
        getUserState().updateUser(myProfile)
        uiEvents.emit(MainViewModel.UiEvent.LoadingToggle(myProfile.hasPassword))
    }
}
