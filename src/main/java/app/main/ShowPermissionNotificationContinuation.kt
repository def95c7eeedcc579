/*
 * Requests notification permission when its flag is set, and hides the progress indicator in
 * either case.
 */
package app.main

private suspend fun MainViewModel.showPermissionNotificationContinuation() {
    if (permissionNotificationState.flow.value) {
        uiEvents.emit(MainViewModel.UiEvent.ShowRequestPermissionNotification)
    }

    progressVisibleState.value = false
}
