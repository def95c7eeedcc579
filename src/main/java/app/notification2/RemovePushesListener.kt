/*
 * Turns the server's "remove-pushes" answer into a RemoveSuccess event on removeEvents when the
 * SocketResponse status is 200. Any other status is ignored, and a missing, non-JSON or unparsable
 * argument only prints a stack trace.
 */
package app.notification2

import com.fenterio.common.model.SocketResponse
import com.google.gson.Gson
import io.socket.emitter.Emitter
import org.json.JSONObject

internal class RemovePushesListener(private val viewModel: NotificationViewModel) :
    Emitter.Listener {
    override fun call(vararg args: Any) {
        val vm = viewModel
        try {
            val data = args[0] as JSONObject
            val responseData = Gson().fromJson(
                data.toString(),
                SocketResponse::class.java
            )

            if (responseData.statusCode == 200) {
                vm.emitEvent(
                    vm.removeEvents,
                    NotificationViewModel.NotificationEvent.RemoveSuccess
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
