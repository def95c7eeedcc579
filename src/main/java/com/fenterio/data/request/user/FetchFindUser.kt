/*
 * Wraps one user id that may be null, stored exactly as given.
 */
package com.fenterio.data.request.user

data class FetchFindUser(
    val userId: String?
)
