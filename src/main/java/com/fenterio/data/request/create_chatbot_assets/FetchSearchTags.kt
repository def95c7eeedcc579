/*
 * Pairs a login flag with query entries whose values can be any type.
 */
package com.fenterio.data.request.create_chatbot_assets

import java.util.HashMap

data class FetchSearchTags(
    val isLogin: Boolean,
    val queries: HashMap<String, Any>
)
