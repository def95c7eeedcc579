/*
 * Packs the search parameters into a SearchLanguagesRequest, has the use case turn it into a
 * query, and fetches languages through that use case's repository, returning the raw Retrofit
 * response unchanged.
 */
package app.usecase

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Language
import retrofit2.Response

class FindLanguagesLambda(
    private val useCase: LanguageUseCaseImpl,
    private val question: String?,
    private val line: Int?,
    private val page: Int?,
    private val pageSize: String?,
    private val maxWidth: Boolean?
) {
    suspend operator fun invoke(): Response<ApiResult<Language>> {
        val after = SearchLanguagesRequest(
            question,
            line,
            page,
            pageSize,
            maxWidth
        )
        return useCase.languageRepository.fetchLanguages(this.useCase.buildQuery(after))
    }
}
