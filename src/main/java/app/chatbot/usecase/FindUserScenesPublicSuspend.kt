/*
 * Holds the arguments of one scene-list request until it is invoked. invoke then wraps the page
 * and the filter fields into a single FetchScenes, together with isPublic, and hands it to the
 * scene repository's fetchScenes.
 */
package app.chatbot.usecase

import base.buildLimitQuery
import com.fenterio.data.request.chatbot.FetchScenes

internal class FindUserScenesPublicSuspend(
    private val useCase: SceneUseCaseImpl,
    private val isPublic: Boolean,
    private val page: Int,
    private val search: String,
    private val limit: Int,
    private val sort: String,
    private val type: String,
    private val includeAdult: Boolean?,
    private val browseContext: Boolean?,
    private val includeBlocked: Boolean?
) {
    /**
     * limit is passed into the filters as activeUserCursor, not beside page. includeAdult,
     * browseContext and includeBlocked are forwarded as they are, and that includes null.
     */
    suspend operator fun invoke() = useCase.sceneRepository.fetchScenes(
        FetchScenes(
            isPublic,
            buildLimitQuery(
                page = page,
                filters = UserVisibilityQuery(
                    search = search,
                    activeUserCursor = limit,
                    sort = sort,
                    type = type,
                    includeAdult = includeAdult,
                    browseContext = browseContext,
                    includeBlocked = includeBlocked,
                )
            )
        )
    )
}
