/*
 * Holds a string-to-string map in a field named body, held by reference.
 */
package com.fenterio.data.request.user

data class InsertPassword(
    val body: HashMap<String, String>
)
