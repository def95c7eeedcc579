/*
 * Builds a reaction query keyed by postAuthor and fetches from titleRepository, using
 * fetchWithParams when isEnabled.isTrue holds and fetchFiltered otherwise.
 */
package app.main

import app.chatbot.flow.query
import app.extension.isTrue
import app.network.ApiResponse

private suspend fun MainUseCase.findCompactTitleSuspendLambda(
    isEnabled: Boolean?,
    postId: String?,
    postAuthor: String?
): ApiResponse<*> {
    val map = this.query(apiKey = CommunityApiType.REACTION, keyword = postAuthor)
    val value = isEnabled.isTrue
    // In both branches a null postId throws before any fetch starts, so callers must supply it.
    if (value) {
        return this.titleRepository.fetchWithParams(postId = postId ?: throw (Throwable("titleId is null")), args = map)
    } else {
        return this.titleRepository.fetchFiltered(postId = postId ?: throw (Throwable("titleId is null")), args = map)
    }
}
