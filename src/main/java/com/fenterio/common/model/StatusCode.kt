package com.fenterio.common.model

/**
 * The status grade of a title, as the server sends it.
 */
enum class StatusCode {
    STATUS_GOOD,
    STATUS_GREAT,
    STATUS_UNHEALTHY,
    STATUS_VERY_GOOD,
    STATUS_VERY_UNHEALTHY
}
