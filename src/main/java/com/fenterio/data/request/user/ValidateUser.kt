/*
 * Holds query values limited to strings, unlike the other maps of Any.
 */
package com.fenterio.data.request.user

data class ValidateUser(
    val queries: HashMap<String, String>
)
