package com.fenterio.core.model.network

import java.io.Serializable

/**
 * How long the server asks the app to wait before trying again (the Retry-After header), in seconds.
 */
data class RetryAfter(
    val seconds: Long
) : Serializable {
    companion object {
        /** Null when the header is missing or is not a whole number of seconds. */
        fun newInstance(value: String?): RetryAfter? =
            value?.trim()?.toLongOrNull()?.let { RetryAfter(it) }
    }
}
