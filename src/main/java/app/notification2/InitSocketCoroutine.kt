/*
 * Opens the push socket for NotificationViewModel. It fetches a force-refreshed Firebase ID token
 * and wraps it in a SocketEventSender stored on the view model. It connects that sender when it is
 * not connected and hasEmail is true, and then registers the connect, join and remove-pushes
 * listeners.
 */
package app.notification2

import androidx.lifecycle.viewModelScope
import app.socket.SocketEventSender
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class InitSocketCoroutine(private val viewModel: NotificationViewModel) {
    suspend operator fun invoke() {
        // With no signed-in user the socket becomes null and the later steps do nothing; a token
        // failure is thrown out of invoke.
        viewModel.socket = suspendCoroutine { continuation ->
            Firebase.auth.currentUser?.getIdToken(true)
                ?.addOnSuccessListener { result ->
                    continuation.resume(SocketEventSender(result.token))
                }
                ?.addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                ?: continuation.resume(null)
        }

        // Connect socket if not connected
        if (viewModel.socket?.connected == false && viewModel.hasEmail) {
            viewModel.socket?.connect()
        }

        // Set up socket event listeners
        viewModel.viewModelScope.launch {
            viewModel.socket?.on("connect", ConnectListener(viewModel))
            viewModel.socket?.on("join", JoinListener(viewModel))
            viewModel.socket?.on("remove-pushes", RemovePushesListener(viewModel))
        }
    }
}
