package app.socket

import app.config.ApiConfig
import com.google.firebase.auth.GetTokenResult
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

/**
 * The app's socket.io connection to the push server (join, check-push, remove-push,
 * in-app-notification), signed in with the user's Firebase ID token. The server address goes
 * through ApiConfig.server, so the setting fenterio.server points it at this machine.
 */
class SocketEventSender(token: String?) {

    constructor(result: GetTokenResult) : this(result.token)

    private val socket: Socket = IO.socket(
        ApiConfig.server("https://socket.service.example/"),
        IO.Options().apply { auth = mapOf("token" to token.orEmpty()) }
    )

    val isConnected: Boolean get() = socket.connected()

    val connected: Boolean get() = socket.connected()

    fun connect() {
        socket.connect()
    }

    fun disconnect() {
        socket.disconnect()
    }

    fun on(event: String, listener: Emitter.Listener) {
        socket.on(event, listener)
    }

    /** A json.JsonParams argument (the push row's and the push intent's remove-push) goes as the JSON object it holds. */
    fun emit(event: String, vararg args: Any?) {
        socket.emit(event, *args.map { if (it is json.JsonParams) it.toJson() else it }.toTypedArray())
    }

    /** Posted on the event bus once a new connection has been made. */
    class Connected(val socket: SocketEventSender)
}
