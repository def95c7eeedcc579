/*
 * Sends tag requests to two TagsApi instances. One is built from the base Retrofit and serves
 * popular tags; the other is built from the search Retrofit and serves searches. Each call uses
 * the request's isLogin flag to choose the logged-in or public endpoint, and passes only the
 * request's queries map through.
 */
package chatbot.api

import app.chatbot.assets.TagsApi
import com.fenterio.core.network.annotations.BaseRetrofit
import com.fenterio.core.network.annotations.SearchRetrofit
import com.fenterio.data.request.create_chatbot_assets.FetchPopularTags
import com.fenterio.data.request.create_chatbot_assets.FetchSearchTags
import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.create_chatbot_assets.PopularTags
import com.fenterio.data.request.create_chatbot_assets.SearchTags
import retrofit2.Response
import javax.inject.Inject
import retrofit2.Retrofit

class TagApiImpl @Inject constructor(
    @BaseRetrofit createService: Retrofit,
    @SearchRetrofit searchService: Retrofit
) : TagApi {
    private val createService: TagsApi = createService.create(TagsApi::class.java)
    /**
     * This is the same TagsApi interface bound to a separately qualified Retrofit instance, so
     * searchTags never goes through createService.
     */
    private val searchService: TagsApi = searchService.create(TagsApi::class.java)

    override suspend fun fetchPopularTags(fetchPopularTags: FetchPopularTags): Response<PopularTags> {
        // When isLogin is false, the same queries go to the public variant instead.
        return if (fetchPopularTags.isLogin) {
            createService.fetchPopularPersonaTags(fetchPopularTags.queries)
        } else {
            createService.fetchPublicPopularPersonaTags(fetchPopularTags.queries)
        }
    }

    override suspend fun searchTags(fetchPopularTags: FetchSearchTags): Response<ApiResult<SearchTags>> {
        return if (fetchPopularTags.isLogin) {
            searchService.searchTags(fetchPopularTags.queries)
        } else {
            searchService.searchPublicTags(fetchPopularTags.queries)
        }
    }
}
