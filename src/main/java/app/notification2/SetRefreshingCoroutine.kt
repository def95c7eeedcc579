/*
 * Emits the flag on refreshEvents; with no collector the value is lost, as nothing is replayed.
 */
package app.notification2

internal class SetRefreshingCoroutine(
    private val viewModel: NotificationViewModel,
    private val refreshing: Boolean
) {
    suspend operator fun invoke() {
        viewModel.refreshEvents.emit(refreshing)
    }
}
