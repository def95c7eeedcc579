package app.topup

import api.AccountRepository
import api.HistoryRepository
import api.OrderApi
import app.chatbot.flow.FlowUseCase
import app.chatbot.flow.buildQuery

class TopupUseCase(
    val accountRepository: AccountRepository,
    val purchaseRepository: OrderApi,
    val appReviewRepository: HistoryRepository
) : FlowUseCase() {

    suspend fun products(
        command: String? = null
    ) = callManyDefault {
        val query = buildQuery(null) {
            // With no command the query carries no sku key at all rather than a null value.
            if (command != null) put("sku", command)
        }

        purchaseRepository.createOrder(query)
    }

    /**
     * The refresh flag is handed to the repository unchanged.
     */
    suspend fun myBalance(refresh: Boolean) = callResult {
        accountRepository.myBalance(refresh)
    }

    suspend fun submitPurchase(
        storageKey: String?,
        purchaseTokenAndroid: Double?,
        packageNameAndroid: String?,
        productIdAndroid: String?,
        backendCallbackUrl: String?
    ): Result<String> = callResult {
        // A successful response without an "id" field yields an empty string, not a failure.
        purchaseRepository.createPaymentRequest(
            storageKey,
            purchaseTokenAndroid,
            packageNameAndroid,
            productIdAndroid,
            backendCallbackUrl
        )
    }.map { it.get("id")?.asString ?: "" } // a failure is passed through unchanged

    suspend fun fetchDetails(s: String?) = callResult {
        purchaseRepository.confirmWithUpdate(s)
    }
}
