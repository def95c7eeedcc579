package com.fenterio.core.model.common

/**
 * Sorts a stream client failure by its message: the SSE client wraps I/O failures with the
 * cause's class name in the message and reports HTTP failures as "Unexpected response CODE".
 */
object StreamingExceptionType {

    fun exception(message: String?): StreamUnknownError {
        val text = message.orEmpty()
        return when {
            text.contains("UnknownHostException") ->
                StreamUnknownError(isUnknownError = false, isUnknownHostException = true)
            text.contains("SocketException") ->
                StreamUnknownError(isUnknownError = false, isSocketException = true)
            text.contains("Unexpected response 429") ->
                StreamUnknownError(isUnknownError = false, isCode429Exception = true)
            else -> StreamUnknownError(true)
        }
    }
}
