package com.fenterio.data.request.user

/**
 * Wraps a string-keyed map of non-null values, stored by reference and not copied.
 */
data class MyPersonaTimeSeriesTotal(
    val queries: HashMap<String, Any>
)
