/*
 * Carries an id, a string-to-string query map and a login flag.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchReviews(
    val id: String,
    val queries: HashMap<String, String>,
    val isLogin: Boolean,
)
