/*
 * Builds a persona search request and fetches it through the chat bot repository when invoked. The
 * search filters go into a UserGenderQuery, which BaseUseCase.buildLimitQuery combines with the
 * page, and FetchPersonas wraps that query with the personalOnly flag.
 */
package app.chatbot.usecase

import app.usecase.BaseUseCase
import com.fenterio.data.request.chatbot.FetchPersonas

class FindUserPersonasAction(
    private val useCase: ChatBotRemoteSource,
    private val personalOnly: Boolean,
    private val page: Int,
    private val keyword: String,
    private val sort: String,
    private val limit: Int,
    private val tag: String,
    private val style: String,
    private val isAdult: Boolean?,
    private val isSafe: Boolean?,
    private val isNsfw: Boolean?,
) : suspend () -> NetworkResult<FetchPersonasResponse> {

    override suspend fun invoke(): NetworkResult<FetchPersonasResponse> {
        // The page goes in directly, while limit and the other filters reach buildLimitQuery
        // inside the UserGenderQuery.
        val query = BaseUseCase.buildLimitQuery(
            page = page,
            limit = UserGenderQuery(keyword = keyword, sort = sort, limit = limit, tag = tag, style = style, isAdult = isAdult, isSafe = isSafe, isNsfw = isNsfw)
        )
        val request = FetchPersonas(
            personalOnly = personalOnly,
            query = query,
        )
        return useCase.chatBotRepository.fetchPersonas(request)
    }
}
