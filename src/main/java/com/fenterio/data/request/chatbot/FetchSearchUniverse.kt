/*
 * Holds a login flag and a query map whose values are typed as Any.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchSearchUniverse(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>,
)
