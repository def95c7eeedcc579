package app.chatbot.usecase

import app.usecase.BaseFlowUseCase
import com.fenterio.core.model.common.AlviLor
import com.fenterio.core.model.common.AlviLorResult
import com.fenterio.core.model.common.MyAlviLorListResult
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import kotlinx.coroutines.flow.Flow

/**
 * The user-persona use case: subclasses supply the repository-backed calls. fetchRecentPage only
 * fixes the sort key passed to findMyUserPersonas.
 */
abstract class ChatBotRemoteApi : BaseFlowUseCase() {

    /**
     * limit defaults to 24 only when omitted. An explicit null is forwarded as null.
     */
    suspend fun fetchRecentPage(
        page: Int,
        limit: Int? = 24
    ): Result<MyAlviLorListResult> {
        return findMyUserPersonas(
            page = page,
            limit = limit,
            order = "-createdAt"
        )
    }

    abstract fun getAlviLor(id: String): Flow<Result<AlviLor>>

    /** Creates a user persona. */
    abstract fun searchByName(
        name: String,
        age: Int?,
        occupation: String?,
        hobby: String?,
        intro: String?,
        gender: String?,
        images: List<CoverImage>?
    ): Flow<Result<AlviLorResult>>

    abstract suspend fun deleteAlviLor(id: String): Flow<Result<Unit>>

    abstract suspend fun findMyUserPersonas(
        page: Int,
        limit: Int?,
        order: String,
    ): Result<MyAlviLorListResult>

    abstract fun updateAlviLor(
        userId: String,
        name: String,
        age: Int?,
        occupation: String?,
        hobby: String?,
        gender: String?,
        intro: String?,
        coverImage: CoverImage?
    ): Flow<Result<AlviLorResult>>
}
