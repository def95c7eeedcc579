package app.topup

import api.AccountRepository
import api.HistoryRepository
import api.OrderApi
import app.chatbot.flow.FlowUseCase
import app.remoteconfig.RemoteConfigStore
import com.fenterio.topup.paid.state.TopupBannerParameters
import com.google.gson.Gson
import app.usecase.BaseUseCase.Companion.buildLimitQuery as buildQuery

class TopupUseCase(
    val accountRepository: AccountRepository,
    val purchaseRepository: OrderApi,
    val appReviewRepository: HistoryRepository
) : FlowUseCase() {

    suspend fun products(
        command: String? = null
    ) = callMany {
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
        purchaseRepository.createPayment(
            storageKey!!,
            purchaseTokenAndroid!!,
            packageNameAndroid!!,
            productIdAndroid!!,
            backendCallbackUrl!!
        )
    }.map { it.get("id")?.toString() ?: "" } // a failure is passed through unchanged

    suspend fun fetchDetails(s: String?) = callResult {
        @Suppress("UNCHECKED_CAST")
        ConfirmWithUpdateSuspendLambda(this, s!!)() as retrofit2.Response<com.fenterio.core.model.common.Balance>
    }

    /** The backend's review status of this app version (whether the store build is live). */
    fun findAppReviewStatus(appVersion: String) = callFlow {
        @Suppress("UNCHECKED_CAST")
        FindAppReviewStatusSuspendLambda(this, appVersion)() as retrofit2.Response<com.fenterio.core.model.common.AppReviewStatus>
    }

    /**
     * The top-up banner's parameters, read from remote config the way the paid screen's config
     * listener reads them; null when the value does not parse.
     */
    fun getBannerParameters(): TopupBannerParameters? = runCatching {
        Gson().fromJson(RemoteConfigStore.instance().getString("app_topup_banner_parameters"), TopupBannerParameters::class.java)
    }.getOrNull()
}
