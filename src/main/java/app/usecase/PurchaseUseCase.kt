package app.usecase

import app.chatbot.network.ChatBotSearchService
import com.fenterio.core.model.common.ApiResult
import com.fenterio.data.request.topup.Transaction
import retrofit2.Response

/**
 * The user's purchase history: one page of transaction records ("my/transactions"), in the order
 * [sort] names (a leading "-" sorts descending).
 */
class PurchaseUseCase(private val transactionService: ChatBotSearchService) : BaseUseCase() {

    suspend fun fetchTransactions(page: Int, sort: Array<String>, size: Int): Result<ApiResult<Transaction>> =
        runSuspendCatching {
            @Suppress("UNCHECKED_CAST")
            transactionService.search(
                hashMapOf(
                    "page" to page.toString(),
                    "limit" to size.toString(),
                    "sort" to sort.joinToString(","),
                )
            ) as Response<ApiResult<Transaction>>
        }
}
