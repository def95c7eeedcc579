/*
 * Carries the same kind of map as MyUniverseTimeSeries, as a separate type.
 */
package com.fenterio.data.request.user

data class MyUniverseTimeSeriesTotal(
    val queries: HashMap<String, Any>
)
