/*
 * Serves the scene use case from the universe remote source. Each override keeps no state,
 * forwards its arguments to exactly one repository call and returns whatever its wrapping helper
 * makes of that call. Many overrides reorder their arguments on the way, so parameter names here
 * and the repository's positional order differ, and several pass nullable filters through as they
 * are.
 */
package app.chatbot.usecase

import com.fenterio.data.request.create_chatbot_assets.Status
import sorting.SortOrder
import app.chatbot.repository.UniverseRemoteDataSource

/**
 * Maps each SceneUseCase method onto one UniverseRemoteDataSource call. Paged and search calls run
 * in runCatchingIO, single-id calls in request, and the two non-suspend builders return
 * flowRequest flows.
 */
class ChatBotRemoteSource2(
    private val universeRepository: UniverseRemoteDataSource
) : SceneUseCase() {

    override suspend fun fetchScene(
        sceneId: String
    ) = request {
        universeRepository.findUniverseById(sceneId)
    }

    override suspend fun deleteScene(
        sceneId: String
    ) = request {
        universeRepository.deleteUniverse(sceneId)
    }

    /**
     * The repository call is positional and takes sort and search before includeAdult and
     * applyFilters. Reordering its parameters would silently swap values of the same type.
     */
    override suspend fun updateScene(
        page: Int,
        limit: Int,
        applyFilters: Boolean?,
        includeAdult: Boolean?,
        sort: String?,
        search: String?
    ) = runCatchingIO {
        // For example updateScene(2, 10, true, false, "top", "cat") calls searchUniverses(2, 10,
        // "top", "cat", false, true).
        universeRepository.searchUniverses(
            page,
            limit,
            sort,
            search,
            includeAdult,
            applyFilters
        )
    }

    /**
     * Sends a like for the id through likeUniverse; removeScene below takes it back through
     * unLikeUniverse.
     */
    override suspend fun getScenes(
        sceneId: String
    ) = request {
        universeRepository.likeUniverse(sceneId)
    }

    override suspend fun removeScene(
        sceneId: String
    ) = request {
        universeRepository.unLikeUniverse(sceneId)
    }

    /**
     * The Boolean goes first, ahead of the id, as updateBookmark takes it; setSceneActive passes
     * its flag to updatePin the same way.
     */
    override suspend fun setSceneEnabled(
        status: Boolean,
        sceneId: String
    ) = request {
        universeRepository.updateBookmark(status, sceneId)
    }

    override suspend fun setSceneActive(
        userPoint: Boolean,
        sceneId: String
    ) = request {
        universeRepository.updatePin(
            userPoint,
            sceneId
        )
    }

    /**
     * Every argument is named, so each parameter reaches its updateUniverse field whatever order
     * that method declares; the thirteen parameters fill thirteen fields, none twice. Unlike the
     * suspend overrides, it returns a flowRequest flow.
     */
    override fun createScene(
        title: String,
        universeId: String,
        notionGuide: List<String>,
        notion: List<String>,
        status: String,
        firstMessage: String,
        reaction: List<String>,
        category: String,
        image: List<String>,
        coverImage: Status,
        supportedChatType: List<String>,
        allowRegenerationMessage: String,
        isPrivate: Boolean
    ) = flowRequest {
        universeRepository.updateUniverse(
            title = universeId,
            description = status,
            aiInterface = notionGuide,
            hashTags = notion,
            imgUrl = firstMessage,
            shortDescription = category,
            characterPrompts = reaction,
            rules = allowRegenerationMessage,
            prompt = image,
            initMessage = coverImage,
            promptRule = supportedChatType,
            isPrivate = isPrivate,
            universeId = title
        )
    }

    /**
     * Both ids go to replyToUniverseList in the order received.
     */
    override suspend fun updateSceneReview(
        sceneId: String,
        reviewId: String
    ) = request {
        universeRepository.replyToUniverseList(sceneId, reviewId)
    }

    /**
     * This and the next two overrides each hand one id to a different repository delete:
     * deleteReply, deleteCommentReply and deleteUniverseReplies in turn.
     */
    override suspend fun fetchSceneAssets(
        sceneId: String
    ) = request {
        universeRepository.deleteReply(sceneId)
    }

    override suspend fun getSceneDetail(
        sceneId: String
    ) = request {
        universeRepository.deleteCommentReply(sceneId)
    }

    override suspend fun deleteSceneAsset(
        sceneId: String
    ) = request {
        universeRepository.deleteUniverseReplies(sceneId)
    }

    /**
     * Arguments are forwarded positionally in the order page, limit, isEncryptionApplied,
     * isProfileImageChanged, type. This differs from this method's own parameter order.
     */
    override suspend fun fetchPersonaList(
        isProfileImageChanged: Boolean?,
        isEncryptionApplied: Boolean,
        type: SortOrder,
        page: Int,
        limit: Int
    ) = runCatchingIO {
        // For example fetchPersonaList(null, true, order, 3, 25) calls fetchBookmarks(3, 25, true,
        // null, order).
        universeRepository.fetchBookmarks(
            page,
            limit,
            isEncryptionApplied,
            isProfileImageChanged,
            type
        )
    }

    /**
     * The value named type is sent as the page number. Named arguments keep tag going to search.
     */
    override suspend fun fetchReviewList(
        type: Int,
        limit: Int,
        sort: String?,
        tag: String?
    ) = runCatchingIO {
        // For example fetchReviewList(4, 10, "top", "cat") asks for page 4 with search "cat" and
        // sort "top".
        universeRepository.fetchGroupChatRooms(
            page = type,
            limit = limit,
            search = tag,
            sort = sort
        )
    }

    override suspend fun fetchSceneCount(
        page: Int,
        limit: Int,
        includeAdult: Boolean?
    ) = runCatchingIO {
        // includeAdult may be null and is passed on as is.
        universeRepository.findMyUniverse(
            page,
            limit,
            includeAdult
        )
    }

    override fun setReviewStatus(
        reviewId: String,
        useLike: Boolean,
        applyFilters: Boolean
    ) = flowRequest {
        // useLike moves ahead of reviewId; applyFilters stays last.
        universeRepository.findUniversesTop(
            useLike,
            reviewId,
            applyFilters
        )
    }

    override suspend fun saveReview(
        page: Int,
        limit: Int,
        sort: String?,
        userId: String?,
        status: Boolean
    ) = runCatchingIO {
        // userId moves ahead of sort: saveReview(1, 20, "new", "u1", true) calls
        // findUniversesByUserId(1, 20, "u1", "new", true).
        universeRepository.findUniversesByUserId(
            page,
            limit,
            userId,
            sort,
            status
        )
    }

    override suspend fun fetchReviews(
        map: HashMap<String, String>,
        page: Int,
        limit: Int,
        applyFilters: Boolean?,
        includeAdult: Boolean?
    ) = runCatchingIO {
        // The query map moves from first to last, behind the two filters, which keep their order.
        universeRepository.recommendUniverses(
            page,
            limit,
            applyFilters,
            includeAdult,
            map
        )
    }

    /**
     * page and type may be null and reach recentUniverses unchanged. The Boolean limit is passed
     * last.
     */
    override suspend fun fetchSceneReviewReply(
        limit: Boolean?,
        type: Int?,
        page: Int?,
        sort: String?,
        search: String?
    ) = runCatchingIO {
        // For example fetchSceneReviewReply(true, 5, null, "new", "x") calls recentUniverses(null,
        // 5, "x", "new", true).
        universeRepository.recentUniverses(
            page,
            type,
            search,
            sort,
            limit
        )
    }

    /**
     * gender and isMinorIncluded move ahead of search and sort in the repository call. Nullable
     * filters are forwarded without defaults.
     */
    override suspend fun searchReviewHistory(
        gender: String,
        page: Int,
        limit: Int,
        search: String?,
        sort: String?,
        isRulesPublic: Boolean?,
        mature: Boolean?,
        isIncludeInitMessages: Boolean?,
        isMinorIncluded: Boolean
    ) = runCatchingIO {
        universeRepository.searchUserUniverses(
            page,
            limit,
            gender,
            isMinorIncluded,
            search,
            sort,
            isRulesPublic,
            mature,
            isIncludeInitMessages
        )
    }

    override suspend fun replyToReview(
        universeReviewId: String,
        content: String
    ) = request {
        // The review id and the content go to insertReply in the order received.
        universeRepository.insertReply(universeReviewId, content)
    }

    override suspend fun deleteReview(
        universeReviewId: String,
        reason: String
    ) = request {
        universeRepository.insertUniverseReview(universeReviewId, reason)
    }

}
