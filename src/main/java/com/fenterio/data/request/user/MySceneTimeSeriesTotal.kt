package com.fenterio.data.request.user

/**
 * Wraps a string-keyed map of non-null values, compared by contents in equals.
 */
data class MySceneTimeSeriesTotal(
    val queries: HashMap<String, Any>
)
