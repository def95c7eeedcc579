package app.usecase

import app.data.repository.FaqRepository
import app.model.FaqItem
import sorting.SortOrder

class FaqUseCaseImpl(
    private val faqRepository: FaqRepository
) : FaqUseCaseBase() {

    override suspend fun findFaqs(keyword: String?, sortOrder: SortOrder?, limit: Int?, languageCode: String?): Result<List<FaqItem>> {
        // A failed query build or repository call returns a failure Result.
        return runSuspendCatching {
            val query = buildQuery {
                sortOrder(sortOrder)
                limit(limit)
                // Keyword and language travel as the "q" and "lang" options.
                option("q", keyword)
                option("lang", languageCode)
            }
            faqRepository.getFaqs(query)
        }
    }
}
