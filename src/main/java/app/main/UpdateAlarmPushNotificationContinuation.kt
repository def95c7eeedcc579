/*
 * Sets the alarm push state and emits an update event only when isAgree differs from hasConsent,
 * then stores isAgree in hasConsent. The wrapper class runs it with its stored flag and view
 * model.
 */
package app.main

internal suspend fun MainViewModel.updateAlarmPushNotificationContinuation(isAgree: Boolean) {
    if (isAgree != hasConsent) {
        alarmPushState.value = isAgree
        uiEvents.emit(MainViewModel.UiEvent.AlarmPushNotificationUpdated())
        // hasConsent changes only after the emit, so it still holds the old value until the event
        // has been handed off.
        hasConsent = isAgree
    } else {
        hasConsent = isAgree
    }
}

/** The continuation in the form its callers start it: `UpdateAlarmPushNotificationContinuation(isVisible, viewModel)()`. */
internal class UpdateAlarmPushNotificationContinuation(private val isVisible: Boolean, private val viewModel: MainViewModel) {
    suspend operator fun invoke() = viewModel.updateAlarmPushNotificationContinuation(isVisible)
}
