package chatbot.api

import com.fenterio.data.request.create_chatbot_assets.FetchPopularTags
import com.fenterio.data.request.create_chatbot_assets.FetchSearchTags

/**
 * Both calls take an isLogin flag that selects the endpoint.
 */
interface TagApi {
    suspend fun fetchPopularTags(fetchPopularTags: FetchPopularTags): Any
    suspend fun searchTags(fetchPopularTags: FetchSearchTags): Any
}
