package app.main

import app.callbacks.SwitchedInvoker
import io.socket.emitter.Emitter

/**
 * Runs when the main socket connects: joins the push room through the main view model's join
 * action (SwitchedInvoker case 3 emits "join" on the view model's socket); the server answers on
 * "join", which JoinEventListener handles.
 */
class ConnectListener(private val viewModel: MainViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        SwitchedInvoker(viewModel, 3)()
    }
}
