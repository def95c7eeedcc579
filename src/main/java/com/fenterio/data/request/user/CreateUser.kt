/*
 * Wraps one string-keyed map whose values may be any non-null type.
 */
package com.fenterio.data.request.user

data class CreateUser(
    val queries: HashMap<String, Any>
)
