package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import com.fenterio.data.request.create_chatbot_assets.FetchPopularTags
import com.fenterio.data.request.create_chatbot_assets.FetchSearchTags
import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.create_chatbot_assets.PopularTags
import com.fenterio.data.request.create_chatbot_assets.SearchTags
import chatbot.api.TagApi as CreateTagsRepository

class CreateTagsUseCaseImpl(
    private val createTagsRepository: CreateTagsRepository
) : CreateTagsUseCase(){
    override fun findPopularTags(
        chatCount: String?,
        isAdult: Boolean?,
        Adult: Boolean?,
        count: String?
    ): Flow<Result<PopularTags>>{
        return requestFlow {
            val params= HashMap<String,String>()
            // A missing chatCount is left out of the query. The
            // same holds for count.
            if (chatCount!=null) {
                params["chatCount"]= chatCount.toString()
            }
            if (count!=null) {
                params["count"]= count.toString()
            }
            // The isAdult filter is only sent when it is explicitly false
            if (isAdult==false) {
                params["isAdult"] = isAdult.toString()
            }
            // isLogin is true only for an explicit true. A null Adult counts as false.
            val fetchPopularTags = FetchPopularTags(
                isLogin = Adult==true,
                queries = params
            )
            createTagsRepository.fetchPopularTags(fetchPopularTags)
        }
    }

    override suspend fun searchTags(
        select: String?,
        page: Int?,
        limit: Int?,
        order: String?,
        name: String?,
        adult: Boolean?
    ): Result<ApiResult<SearchTags>>{
        return runSuspendCatching {
            val params= HashMap<String,Any>()
            // Empty strings are skipped just like null, so select is never sent blank. The same
            // holds for order.
            if (!select.isNullOrEmpty()) {
                params.set("select", select)
            }
            if (page!=null) {
                params.set("page", page.toString())
            }
            if (limit!=null) {
                params.set("limit", limit.toString())
            }
            if (!order.isNullOrEmpty()) {
                params.set("order", order)
            }
            // name is only sent when it is not null.
            if (name!=null) {
                params.set("name", name.toString())
            }
            val fetchFetchSearchTags = FetchSearchTags(
                isLogin = adult==true,
                queries = params
            )
            createTagsRepository.searchTags(fetchFetchSearchTags)
        }
    }

}
