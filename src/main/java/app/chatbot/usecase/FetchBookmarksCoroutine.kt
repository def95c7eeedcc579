/*
 * Maps isPublic to isVisible and passes the other filter, sort and paging arguments to
 * statusPageQuery, whose result goes to fetchPersonaAssets; the response may be null.
 */
package app.chatbot.usecase

import sorting.SortOrder

suspend fun ChatBotUseCaseImpl.fetchBookmarksCoroutine(
    isPublic: Boolean?,
    favoritesOnly: Boolean,
    order: SortOrder,
    page: Int,
    limit: Int,
    isNew: String?,
): ApiResponse? = chatBotRepository.fetchPersonaAssets(statusPageQuery(isNew=isNew,isVisible = isPublic, favorites = favoritesOnly, order = order, page = page, limit = limit))
