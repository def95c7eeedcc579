/*
 * Models a socket reply with a numeric status, a code string, message strings and a nested
 * SocketResult payload.
 */
package com.fenterio.common.model

data class SocketResponse (
    val statusCode: Int,
    val code: String,
    val message: Array<String>,
    val result: SocketResult
)
