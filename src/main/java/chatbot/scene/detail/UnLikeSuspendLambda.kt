/*
 * Collects the unlike request with collectWithOptionalSteps, passing one handler per outcome.
 * Success refreshes the counter and clears loading, while server errors show a non-cancelable
 * alert chosen by status code. Other failures and IO errors each send their own view event.
 */
package chatbot.scene.detail

import app.chatbot.detail.ChatBotDetailViewModel
import fenterio.dialog.BelviViaAlertDialogModel
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import java.net.HttpURLConnection

/**
 * Removes the like from the current scene and reports the outcome.
 */
suspend fun ChatBotSceneDetailViewModel.unLike() {
    // A null id does not skip the request; the fallback value is sent as the scene id.
    val id = sceneIdState.value ?: ""
    sceneUseCase.unLikeScene(id).collectWithOptionalSteps(
        onSuccess = {
            updateCounter()
            setLoading(false)
        },
        onServerError = { error ->
            when (error.statusCode) {
                // Only HTTP 404 gets the not-found title; every other status code falls to the
                // second title.
                HttpURLConnection.HTTP_NOT_FOUND -> sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.chatbot_scene_error_like_or_unlike_not_found,
                            isCancelable = false
                        )
                    )
                )
                else -> sendEvent(
                    BaseViewModel.Event.BelviViaAlertDialog(
                        BelviViaAlertDialogModel(
                            titleRes = R.string.chatbot_detail_persona_failure_another_user_report,
                            isCancelable = false
                        )
                    )
                )
            }
        },
        onFailure = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
        },
        onIoError = {
            sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
        }

    )
}
