package session

import app.socket.SocketEventSender

/**
 * The push-server socket the app holds now: MainViewModel keeps it here when it connects, and the
 * settings screen closes it on sign-out.
 */
object SessionHolder {
    var instance: SocketEventSender? = null
}
