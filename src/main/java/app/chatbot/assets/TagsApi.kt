/*
 * Retrofit contract for tag lookups: popular persona tags and tag search, each offered twice, once
 * under a public/ path. Unlike the asset endpoints, these paths have no leading slash, so they
 * resolve relative to the base URL's path.
 */
package app.chatbot.assets

import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.create_chatbot_assets.PopularTags
import com.fenterio.data.request.create_chatbot_assets.SearchTags
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

import java.util.HashMap

interface TagsApi {

    /**
     * Fetch popular persona tags
     */
    @GET("personas/popular-tags")
    suspend fun fetchPopularPersonaTags(@QueryMap queries: HashMap<String, String>): Response<PopularTags>

    /**
     * Search tags
     */
    @GET("search/tags")
    suspend fun searchTags(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<SearchTags>>

    /**
     * Fetch public popular persona tags
     */
    @GET("public/personas/popular-tags")
    suspend fun fetchPublicPopularPersonaTags(@QueryMap queries: HashMap<String, String>): Response<PopularTags>

    /**
     * Search public tags
     */
    @GET("public/search/tags")
    suspend fun searchPublicTags(@QueryMap queries: HashMap<String, Any>): Response<ApiResult<SearchTags>>
}
