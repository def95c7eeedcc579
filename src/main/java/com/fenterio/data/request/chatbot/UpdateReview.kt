package com.fenterio.data.request.chatbot

/**
 * Names the review a like, pin or delete request is about.
 */
data class UpdateReview(
    val id: String,
)
