/*
 * Searches FAQs by turning each non-null filter into a query parameter and fetching through the
 * repository. The list is then unwrapped from the response's data field.
 */
package app.usecase

import app.data.repository.FaqRepository
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Faq as FaqItem
import retrofit2.Response
import sorting.SortOrder

class FaqUseCaseImpl(
    private val faqRepository: FaqRepository
) : FaqUseCaseBase() {

    override suspend fun findFaqs(keyword: String?, sortOrder: SortOrder?, limit: Int?, languageCode: String?): Result<List<FaqItem>> {
        return runSuspendCatching {
            // A null filter adds no parameter. For example, limit 10 and languageCode "en" with
            // the rest null add only limit=10 and lang=en.
            val query = buildQuery {
                sortOrder?.let { put("order", it.value) }
                limit?.let { put("limit", it.toString()) }
                keyword?.let { put("q", it) }
                languageCode?.let { put("lang", it) }
            }
            @Suppress("UNCHECKED_CAST")
            faqRepository.getFaqs(query) as Response<ApiResult<FaqItem>>
        }.map { it.data }
    }
}
