/*
 * Turns an in-app-notification socket message into a toast: the payload is parsed with Gson into a
 * SocketResponse, and on a 200 status ToastMessageCoroutine is launched in the view model's scope
 * to emit its first toast message. A parse or cast failure prints the stack trace and returns;
 * statuses other than 200 and 401 are dropped.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.fenterio.common.model.SocketResponse
import com.google.gson.Gson
import io.socket.emitter.Emitter
import java.net.HttpURLConnection
import kotlinx.coroutines.launch
import org.json.JSONObject

class InAppNotificationListener(
    private val viewModel: MainViewModel
) : Emitter.Listener {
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
                // The whole response is passed on, so the toast text is read inside the coroutine
                // rather than here.
                viewModel.viewModelScope.launch {
                    SocketListenersCoroutine.ToastMessageCoroutine(
                        response = response,
                        viewModel = viewModel
                    )()
                }
            } catch (error: Exception) {
                error.printStackTrace()
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> try {
                // A 401 asks for a fresh sign-in, as the join and check-push listeners do.
                viewModel.runAction(SessionAction.RedoSignIn(true))
            } catch (error: Exception) {
                error.printStackTrace()
            }
        }
    }
}
