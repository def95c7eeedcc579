/*
 * Holds review text together with an id that may be null.
 */
package com.fenterio.data.request.chatbot

data class InsertReview(
    val id: String?,
    val review: String,
)
