package connection

import app.socket.SocketEventSender

/** The app's current socket.io connection: MainViewModel.socket stores it here, a session expiry closes it. */
object ConnectionHolder {
    var current: SocketEventSender? = null
}
