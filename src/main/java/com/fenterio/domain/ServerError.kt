/*
 * Models an error the server sends back, with Gson filling each field from the JSON key named in
 * its SerializedName. It extends Exception with the code string as its message, so it can be
 * thrown. errorCode turns the raw code into an ErrorCode. StreamingErrorMapper copies a
 * StreamingServerError field by field into one of these. withRetryAfter returns a copy carrying a
 * different retry-after.
 */
package com.fenterio.domain

import com.fenterio.core.model.common.StreamingServerError
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.core.model.network.RetryAfter
import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val messageList: List<String>?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("token") val token: String?,
    @SerializedName("retryAfter") val retryAfter: RetryAfter?,
    @SerializedName("data") val data: HashMap<String, Any>?,
) : Exception(code) {

    /**
     * The getter rescans the entries on every read and matches names exactly. For example,
     * "INVALID_CREDENTIAL" gives ErrorCode.INVALID_CREDENTIAL, while "invalid_credential" or a
     * null code gives null.
     */
    val errorCode: ErrorCode? get() = ErrorCode.entries.firstOrNull { it.name == code }

    object StreamingErrorMapper {
        fun fromStreaming(error: StreamingServerError): ServerError {
            return ServerError(
                code = error.code,
                messageList = error.messageList,
                statusCode = error.statusCode,
                token = error.token,
                retryAfter = error.retryAfter,
                data = error.data
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The same error, carrying the retry-after the response's header gave. */
        fun withRetryAfter(error: ServerError, retryAfter: RetryAfter?): ServerError =
            error.copy(retryAfter = retryAfter)
    }
}
