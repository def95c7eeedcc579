package com.fenterio.data.request.user

/**
 * Holds one string-keyed map of non-null values; copy shares the same map.
 */
data class MySceneTimeSeries(
    val queries: HashMap<String, Any>
)
