/*
 * Reacts to the server's reply to joining the socket room. Only the status code of the parsed
 * SocketResponse is used: on 200 it asks for the push state, tells the UI the join succeeded and
 * updates the retry counter; on 401 it redoes sign-in.
 */
package app.main

import com.fenterio.common.model.SocketResponse
import com.google.gson.Gson
import io.socket.emitter.Emitter
import java.net.HttpURLConnection
import org.json.JSONObject

class JoinEventListener(private val viewModel: MainViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        val statusCode: Int
        try {
            statusCode = Gson().fromJson(
                /* json = */ (args[0] as JSONObject).toString(),
                /* classOfT = */ SocketResponse::class.java
            ).statusCode
        } catch (parsingError: Exception) {
            parsingError.printStackTrace()
            return
        }

        when (statusCode) {
            HttpURLConnection.HTTP_OK -> try {
                // The answer to this emit comes back as a check-push event, which
                // CheckPushListener handles to update the push indicators.
                viewModel.socket?.emit(
                    /* event = */ "check-push",
                    /* vararg args = */ JSONObject().apply { put("check-push", "event") }
                )
                viewModel.launchWithInput(
                    /* flow = */  viewModel.eventFlow,
                    /* input = */ MainViewModel.UiEvent.JoinSuccess
                )
                viewModel.updateRetryCount(true)
            } catch (error: Exception) {
                error.printStackTrace()
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> try {
                viewModel.runAction(SessionAction.RedoSignIn(true))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
