package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import kotlinx.coroutines.flow.Flow

/**
 * Subclasses supply the repository-backed calls. fetchRecentPage only fixes the sort key passed to
 * findPage.
 */
abstract class ChatBotRemoteApi : BaseFlowUseCase() {

    /**
     * limit defaults to 24 only when omitted. An explicit null is forwarded to findPage as null.
     */
    suspend fun fetchRecentPage(
        page: Int,
        limit: Int? = 24
    ): Resource<PagedResponse<ChatBotItem>> {
        return findPage(
            page = page,
            limit = limit,
            sort = "-createdAt"
        )
    }

    abstract fun updateCover(
        description: String,
        title: String,
        category: Int?,
        androidId: String,
        gender: String,
        worldId: String,
        worldName: String,
        promptItem: CoverImage
    ): Flow<Resource<String>>

    abstract fun searchByName(
        createdAt: String,
        gender: Int?,
        reviewId: String,
        defaultProfileFrame: String,
        interactionMode: String,
        interactionLevel: String,
        promptType: List<String>
    ): Flow<Resource<PagedResponse<ChatBotItem>>>

    abstract fun findByName(name: String): Flow<Resource<ChatBotSaveData>>

    /**
     * Must be called from a coroutine even though it returns a Flow.
     */
    abstract suspend fun findById(id: String): Flow<Resource<ChatBotDetail>>

    abstract suspend fun findPage(
        page: Int,
        limit: Int?,
        sort: String
    ): Resource<PagedResponse<ChatBotItem>>
}
