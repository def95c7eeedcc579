/*
 * Packs the paging and filter arguments into ImageQueryParams, builds a limit query from them with
 * buildLimitQuery, and returns what the repository's findPersonasTop gives for that map.
 */
package app.chatbot.usecase

import app.usecase.BaseUseCase

class FindPersonasTopAction constructor(private val useCase: ChatBotUseCaseImpl, private val limit: Int?, private val page: Int?, private val keyword: String?, private val category: String?, private val language: String?, private val sortOrder: String?, private val isAdult: Boolean?) {
    suspend operator fun invoke(): Any? {
        val queryMap = BaseUseCase.buildLimitQuery(limit = limit, params = ImageQueryParams(page, keyword, category, language, sortOrder, isAdult))
        return useCase.repository.findPersonasTop(queryMap)
    }
}
