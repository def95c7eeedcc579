package com.fenterio.chatbot

import com.fenterio.R
import app.chatbot.flow.SnackBarType
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.throwables.StatusCode429Exception
import com.fenterio.core.model.throwables.StreamUnknownException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun ChatBotViewModel.streamingCatch(exception: Throwable) {
    // Turns a streaming failure into a UI event: a timeout, a disconnect that goes back, or a
    // forced refresh. Any other exception type emits nothing.
    when (exception) {
        is SocketTimeoutException -> {
            emitEvent(ChatBotViewModel.Event.ConnectionError.Timeout)
        }

        is UnknownHostException -> {
            emitEvent(ChatBotViewModel.Event.ConnectionError.Disconnect(isGoBack = true))
        }

        is SocketException -> {
            // Unlike the 429 case, a socket error also resets the index to 0 before refreshing.
            currentIndex = 0
            emitEvent(ChatBotViewModel.Event.ForceRefresh)
        }

        is StreamUnknownException -> {
            emitEvent(ChatBotViewModel.Event.ConnectionError.Disconnect(isGoBack = true))
        }

        is StatusCode429Exception -> {
            emitEvent(ChatBotViewModel.Event.ForceRefresh)
            // Rate limiting additionally shows an info snackbar through the base view model's
            // event channel.
            sendEvent(BaseViewModel.Event.ShowSnackBar(textRes = R.string.error_overloaded, type = SnackBarType.INFO))
        }
    }
}
