/*
 * Carries a login flag plus a query map with values of any type.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchSearchScenes(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>,
)
