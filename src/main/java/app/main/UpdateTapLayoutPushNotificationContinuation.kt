/*
 * Sets the tap-layout push state and emits a progress visibility event only when isAgree differs
 * from isPremium, then stores isAgree in isPremium. The wrapper class runs it with its stored flag
 * and view model.
 */
package app.main

internal suspend fun MainViewModel.updateTapLayoutPushNotificationContinuation(isAgree: Boolean) {
    if (isAgree != isPremium) {
        tapLayoutPushState.value = isAgree
        uiEvents.emit(MainViewModel.UiEvent.ProgressVisibility(isAgree))
        isPremium = isAgree
    } else {
        isPremium = isAgree
    }
}

/** The continuation in the form its callers start it: `UpdateTapLayoutPushNotificationContinuation(isVisible, viewModel)()`. */
internal class UpdateTapLayoutPushNotificationContinuation(private val isVisible: Boolean, private val viewModel: MainViewModel) {
    suspend operator fun invoke() = viewModel.updateTapLayoutPushNotificationContinuation(isVisible)
}
