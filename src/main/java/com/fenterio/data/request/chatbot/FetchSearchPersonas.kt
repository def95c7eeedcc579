/*
 * Pairs a login flag with a query map that accepts values of any type.
 */
package com.fenterio.data.request.chatbot

import java.util.HashMap

data class FetchSearchPersonas(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>,
)
