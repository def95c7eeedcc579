package com.fenterio.core.model.throwables

/**
 * The message stream failed for a reason the client could not name.
 */
class StreamUnknownException(
    message: String?,
    val isUnknownError: Boolean,
) : Exception(message)
