/*
 * Error code string and message, mapped to an ErrorCode on demand.
 */
package com.fenterio.common.model

import com.fenterio.core.model.network.ErrorCode

data class Errors(
    val code: String?,
    val message: String?,
) {
    /**
     * Matches code exactly against the enum names, so a null or unknown code gives null.
     */
    fun getErrorCode(): ErrorCode? {
        return ErrorCode.values().firstOrNull { it.name == code }
    }
}
