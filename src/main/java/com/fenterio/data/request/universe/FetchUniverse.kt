package com.fenterio.data.request.universe

import java.util.HashMap

/**
 * One universe by id; isLogin picks the signed-in or the public lookup, queries go in the URL.
 */
data class FetchUniverse(
    val isLogin: Boolean,
    val universeId: String,
    val queries: HashMap<String, String>,
)
