package com.fenterio.data.request.user

/**
 * Wraps a string-keyed map whose values may be of any non-null type.
 */
data class MyPersonaTimeSeries(
    val queries: HashMap<String, Any>
)
