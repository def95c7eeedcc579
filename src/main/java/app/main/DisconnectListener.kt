package app.main

import io.socket.emitter.Emitter
import logging.AppLogger

/** The main socket's disconnect: logged; MainViewModel.refreshSocket connects again. */
class DisconnectListener : Emitter.Listener {
    override fun call(vararg args: Any) {
        AppLogger.log("socket:: disconnected")
    }
}
