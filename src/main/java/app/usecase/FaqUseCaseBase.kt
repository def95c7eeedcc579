/*
 * Declares a suspend FAQ search that returns a Result and whose four filters are all nullable.
 */
package app.usecase

import com.fenterio.core.model.common.Faq as FaqItem
import sorting.SortOrder

abstract class FaqUseCaseBase : FlowUseCase() {
    abstract suspend fun findFaqs(keyword: String?, sortOrder: SortOrder?, limit: Int?, languageCode: String?): Result<List<FaqItem>>
}
