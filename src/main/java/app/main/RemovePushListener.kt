/*
 * Handles the remove-push reply by parsing its status code: 200 is only logged, 401 triggers a
 * fresh sign-in, and other codes do nothing.
 */
package app.main

import logging.AppLogger
import com.fenterio.common.model.SocketResponse
import com.google.gson.Gson
import io.socket.emitter.Emitter
import java.net.HttpURLConnection
import org.json.JSONObject

class RemovePushListener(private val viewModel: MainViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        // A single try covers both parsing and the sign-in request, so a failure in either only
        // prints the stack trace.
        try {
            val statusCode = Gson().fromJson(
                /* json = */ (args[0] as JSONObject).toString(),
                /* classOfT = */ SocketResponse::class.java
            ).statusCode

            when (statusCode) {
                HttpURLConnection.HTTP_OK -> AppLogger.log("socket:: REMOVE_PUSH 성공!!")
                HttpURLConnection.HTTP_UNAUTHORIZED -> viewModel.runAction(
                    action = SessionAction.RedoSignIn(true)
                )
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }
}
