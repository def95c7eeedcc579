/*
 * Wraps a string-to-string map, which callers can still change after construction.
 */
package com.fenterio.data.request.user

data class FetchSelectMyProfile(
    val queries : HashMap<String, String>
)
