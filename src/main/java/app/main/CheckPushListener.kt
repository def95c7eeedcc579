/*
 * Handles the socket's check-push reply: the first argument is read as a JSON object and parsed
 * with Gson into a SocketResponse, and a parse or cast failure ends the call after printing the
 * stack trace. A 200 status updates two push indicators through coroutines launched in the view
 * model's scope, while a 401 asks the view model to redo sign-in; any other status is ignored.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.fenterio.common.model.SocketResponse
import com.google.gson.Gson
import io.socket.emitter.Emitter
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import org.json.JSONObject

class CheckPushListener(private val viewModel: MainViewModel) : Emitter.Listener {
    override fun call(vararg args: Any) {
        val response: SocketResponse
        val statusCode: Int
        try {
            response = Gson().fromJson(
                /* json = */ (args[0] as JSONObject).toString(),
                /* classOfT = */ SocketResponse::class.java
            )
            statusCode = response.statusCode
        } catch (parsingError: Exception) {
            parsingError.printStackTrace()
            return
        }

        when (statusCode) {
            HttpURLConnection.HTTP_OK -> try {
                val hasPush = response.result.hasPush
                val latestCreatedAt = response.result.lastPushCreatedAt
                val deepLinkBase = viewModel.deepLinkBase
                // The tab dot needs a push newer than deepLinkBase: with either value null the
                // check passes, otherwise latestCreatedAt must compare strictly greater, so an
                // equal value hides the dot.
                val isNotNegative = when {
                    latestCreatedAt == null -> true
                    (deepLinkBase == null) -> true
                    else -> (0 < latestCreatedAt.compareTo(deepLinkBase))
                }

                viewModel.viewModelScope.launch {
                    UpdateAlarmPushNotificationContinuation(
                        isVisible = hasPush,
                        viewModel = viewModel
                    )()
                }

                // The alarm indicator follows hasPush alone, while the tab layout also needs the
                // recency check.
                val shouldDot = isNotNegative && hasPush
                viewModel.viewModelScope.launch {
                    UpdateTapLayoutPushNotificationContinuation(
                        isVisible = shouldDot,
                        viewModel = viewModel
                    )()
                }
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
