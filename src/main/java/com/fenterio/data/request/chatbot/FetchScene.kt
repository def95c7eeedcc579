/*
 * Groups a scene id, a string-to-string query map and a login flag.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchScene(
    val isLogin: Boolean,
    val sceneId: String,
    val queries: HashMap<String, String>,
)
