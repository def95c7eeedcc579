package app.main

private suspend fun MainViewModel.updateAlarmPushNotificationContinuation(isAgree: Boolean) {
    // The event fires only when consent changes; hasConsent always ends equal to isAgree.
    if (isAgree != hasConsent) {
        alarmPushState.value = isAgree
        uiEvents.emit(MainViewModel.UiEvent.AlarmPushNotificationUpdated())
        hasConsent = isAgree
    } else {
        hasConsent = isAgree
    }
}
