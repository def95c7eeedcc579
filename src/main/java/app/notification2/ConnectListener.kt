package app.notification2

import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * Runs when the notification screen's socket connects: joins the push room by emitting "join"
 * ({"join": "event"}), the same join the main screen sends on connect; the server answers on
 * "join", which JoinListener handles.
 */
internal class ConnectListener(private val viewModel: NotificationViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        // With no socket nothing is emitted.
        viewModel.socket?.emit("join", JSONObject().apply { put("join", "event") })
    }
}
