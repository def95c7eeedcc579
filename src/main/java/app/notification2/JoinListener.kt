/*
 * Handles the server's answer to the "join" socket event, parsed with Gson into a SocketResponse.
 * On status 200 it asks the server to check pushes and resets the view model's unreadCount, which
 * this listener uses as a retry counter. On 401 it launches a coroutine that bumps that count and,
 * while the count stays below 5, drops the socket, fetches a refreshed Firebase token, connects a
 * new SocketEventSender and registers fresh listeners, this one included. Other status codes are
 * ignored, and every exception is only printed.
 */
package app.notification2

import androidx.lifecycle.viewModelScope
import app.socket.SocketEventSender
import com.fenterio.common.model.SocketResponse
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import com.google.gson.Gson
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class JoinListener(private val viewModel: NotificationViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        val vm = viewModel
        try {
            // A missing first argument, or one that is not a JSONObject, throws here and ends in
            // the outer catch.
            val data = args[0] as JSONObject
            val responseData = Gson().fromJson(
                data.toString(),
                SocketResponse::class.java
            )

            when (responseData.statusCode) {
                200 -> {
                    try {
                        val socket = vm.socket
                        val params = JSONObject()
                        params.put("check-push", "event")
                        socket?.emit("check-push", params)

                        NotificationViewModel.updateUnreadCount(vm, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                401 -> {
                    try {
                        val onRefreshed: () -> Unit = {}
                        // The count is read after the increment. Starting from 0, the first four
                        // 401 answers reconnect and the fifth does not; a later 200 sets the count
                        // back to 0.
                        val block: suspend () -> Unit = {
                            NotificationViewModel.updateUnreadCount(vm, false)

                            val count = vm.unreadCount.value

                            // Stop retrying after five attempts
                            if (count < 5) {
                                // Disconnect existing socket
                                if (vm.socket?.connected == true) {
                                    vm.socket?.disconnect()
                                }

                                // Get new token and reconnect
                                vm.socket = suspendCoroutine { continuation ->
                                    Firebase.auth.currentUser?.getIdToken(true)
                                        ?.addOnSuccessListener { result ->
                                            continuation.resume(SocketEventSender(result.token))
                                        }
                                        ?.addOnFailureListener { exception ->
                                            continuation.resumeWithException(exception)
                                        }
                                        ?: continuation.resume(null)
                                }

                                // If no user was signed in, the token step resumes with null, so
                                // the socket stays null and both connect and listener setup do
                                // nothing.
                                vm.socket?.connect()

                                // Set up listeners again
                                vm.viewModelScope.launch {
                                    vm.socket?.on("connect", ConnectListener(vm))
                                    vm.socket?.on("join", JoinListener(vm))
                                    vm.socket?.on("remove-pushes", RemovePushesListener(vm))
                                }

                                onRefreshed()
                            }
                        }
                        // Socket callbacks can't suspend, so the block runs in viewModelScope.
                        vm.viewModelScope.launch {
                            // A token failure rethrown by suspendCoroutine ends the block here,
                            // after the old socket has already been disconnected.
                            try {
                                block()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
