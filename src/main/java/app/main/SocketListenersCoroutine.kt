/*
 * Attaches the app's socket event handlers to the view model's socket, doing nothing when the
 * socket is null, and holds the coroutine that shows in-app notification toasts.
 */
package app.main

import com.fenterio.common.model.SocketResponse
import io.socket.client.Socket

class SocketListenersCoroutine(private val viewModel: MainViewModel) {

    operator fun invoke() {
        viewModel.socket?.apply {
            on(/* event = */ Socket.EVENT_CONNECT, /* fn = */ ConnectListener(viewModel))
            on(/* event = */ "join", /* fn = */ JoinEventListener(viewModel))
            on(/* event = */ "check-push", /* fn = */ CheckPushListener(viewModel))
            on(/* event = */ "remove-push", /* fn = */ RemovePushListener(viewModel))
            on(/* event = */ "in-app-notification", /* fn = */ InAppNotificationListener(viewModel))
            on(/* event = */ Socket.EVENT_DISCONNECT, /* fn = */ DisconnectListener())
        }
    }

    class ToastMessageCoroutine(
        private val response: SocketResponse,
        private val viewModel: MainViewModel
    ) {

        suspend operator fun invoke() {
            // Only the first toast message of the result is shown; it is emitted as a ToastEvent
            // for the UI to display.
            val toastMessage = response.result.toastMessages[0]
            viewModel.eventFlow.emit(MainViewModel.UiEvent.ToastEvent(toastMessage))
        }
    }
}
