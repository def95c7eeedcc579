/*
 * Holds a login flag and a query map whose values may be any type.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchScenes(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>,
)
