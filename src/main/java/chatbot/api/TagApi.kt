/*
 * Two suspend tag lookups. Popular tags come back as a bare Retrofit response, while search
 * results come wrapped in ApiResult. The implementation uses each request object's fields to pick
 * the endpoint.
 */
package chatbot.api

import com.fenterio.data.request.create_chatbot_assets.FetchPopularTags
import com.fenterio.data.request.create_chatbot_assets.FetchSearchTags
import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.create_chatbot_assets.PopularTags
import com.fenterio.data.request.create_chatbot_assets.SearchTags
import retrofit2.Response

interface TagApi {
    suspend fun fetchPopularTags(fetchPopularTags: FetchPopularTags): Response<PopularTags>
    suspend fun searchTags(fetchPopularTags: FetchSearchTags): Response<ApiResult<SearchTags>>
}
