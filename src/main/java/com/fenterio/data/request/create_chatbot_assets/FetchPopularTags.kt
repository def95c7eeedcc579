/*
 * Pairs a login flag with string-to-string query entries for fetching popular tags.
 */
package com.fenterio.data.request.create_chatbot_assets

import java.util.HashMap

data class FetchPopularTags(
    val isLogin: Boolean,
    val queries: HashMap<String, String>
)
