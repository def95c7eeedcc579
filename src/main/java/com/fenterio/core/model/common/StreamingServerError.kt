/*
 * Gson-mapped streaming error that extends Exception with the code as its message, so it can be
 * thrown; getters derive an ErrorCode and a single message text.
 */
package com.fenterio.core.model.common

import com.fenterio.core.model.network.ErrorCode
import com.fenterio.core.model.network.RetryAfter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 스트리밍 에러 응답 JSON 객체.
 */
data class StreamingServerError (
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val messageList: List<String>?,
    @SerializedName("statusCode")
    val statusCode: Int?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("retryAfter")
    val retryAfter: RetryAfter ? = null,
    @SerializedName("data")
    val data: HashMap<String, Any>?,
): Exception(code), Serializable {
    /**
     * Exact enum name match; a null or unknown code gives null.
     */
    val errorCode: ErrorCode?
        get() = ErrorCode.entries.firstOrNull { it.name == code }

    /**
     * Joins the lines with newlines; a null list gives an empty string.
     */
    val errorMessage: String
        get() = messageList?.joinToString(separator = "\n") ?: ""

    /**
     * False when no ErrorCode matches.
     */
    fun isBlocked() = errorCode?.isBlocked() ?: false
}
