/*
 * Declares two tag lookups: popular tags delivered as a Flow of Result, and a suspending search
 * that returns its Result directly.
 */
package app.chatbot.create

import kotlinx.coroutines.flow.Flow
import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.create_chatbot_assets.PopularTags
import com.fenterio.data.request.create_chatbot_assets.SearchTags

abstract class CreateTagsUseCase: BaseFlowUseCase() {
    /**
     * In CreateTagsUseCaseImpl, isAdult filters the query while Adult sets the login flag.
     */
    abstract fun findPopularTags(chatCount: String?, isAdult: Boolean?, Adult: Boolean?, count: String?): Flow<Result<PopularTags>>
    abstract suspend fun searchTags(
        select: String?,
        page: Int?,
        limit: Int?,
        order: String?,
        name: String?,
        adult: Boolean?
    ): Result<ApiResult<SearchTags>>
}
