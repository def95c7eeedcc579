/*
 * Links a from-user to a to-user with creation metadata; the top-level fields default to null, so
 * an empty instance can be built.
 */
package com.fenterio.core.model.common

data class UserHates(
    val id: String? = null,
    val fromUser: FromUser? = null,
    val toUser: ToUser? = null,
    val createdBy: String? = null,
    val createAt: String? = null,
) {
    /**
     * Being a distinct type, a FromUser cannot be passed where a ToUser is expected.
     */
    data class FromUser(
        val id: String?,
        val externalId: String?,
        val username: String?
    )

    data class ToUser(
        val id: String?,
        val externalId: String?,
        val username: String?
    )
}
