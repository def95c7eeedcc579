/*
 * Bundles a persona review id and a login flag into one value.
 */
package com.fenterio.data.request.chatbot

data class FetchReview(
    val personaReviewId: String,
    val isLogin: Boolean,
)
