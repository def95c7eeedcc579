/*
 * Wraps a single non-null followerId string, with value-based equals and hashCode.
 */
package com.fenterio.data.request.user

data class InsertFollow(
    val followerId: String
)
