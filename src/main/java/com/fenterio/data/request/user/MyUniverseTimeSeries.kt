/*
 * Wraps a mutable map of named query values of any type.
 */
package com.fenterio.data.request.user

data class MyUniverseTimeSeries(
    val queries: HashMap<String, Any>
)
