/*
 * Immutable value model of a push record in which only id and type are non-null.
 */
package com.fenterio.common.model

data class Push(
    val id: String,
    val title: String?,
    val body: String?,
    val userId: String?,
    val path: String?,
    val eventName: String?,
    val type: String,
    val createdAt: String?,
    val updatedAt: String?,
    val user: UserId?,
    val read: Boolean?
) {


    data class UserId(
        val id: String?
    )
}
