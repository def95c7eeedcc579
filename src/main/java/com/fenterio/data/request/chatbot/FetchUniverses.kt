/*
 * Holds a login flag and a query map; its values may be any type.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchUniverses(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>,
)
