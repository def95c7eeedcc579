package app.main

import androidx.lifecycle.viewModelScope
import app.integration.LicensesCallback
import app.socket.SocketTokenCallback
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InitSocketCoroutine(private val viewModel: MainViewModel) {
    suspend fun run() {
        // getIdToken(true) forces a token refresh, and run waits until a callback resumes. With no
        // signed-in user it resumes with no socket.
        viewModel.socket = suspendCoroutine { continuation ->
            Firebase.auth.currentUser?.getIdToken(true)
                ?.addOnSuccessListener(SocketTokenCallback(continuation)::invoke)
                ?.addOnFailureListener(LicensesCallback(continuation))
                ?: continuation.resume(null)
        }

        val socket = viewModel.socket
        if (socket != null && !socket.b && viewModel.hasEmail()) {
            viewModel.socket?.let { Wc.a_2.a(Nc.m_2(it)) }
        }

        // Listeners launch in viewModelScope so run returns without waiting for them.
        viewModel.viewModelScope.launch { SocketListenersCoroutine(viewModel).run() }
    }
}
