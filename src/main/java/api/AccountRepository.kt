package api

import retrofit2.Response

import com.fenterio.core.model.common.Balance
import api2.BalanceApi

interface AccountRepository {
    suspend fun myBalance(forceRefresh: Boolean): Response<Balance>

    /** Called by TitleUseCase.fetchAuthor only, which no file calls; no service here fetches it. */
    suspend fun find(id: String): Response<Any> = throw UnsupportedOperationException("find")

    class AccountRepositoryImpl(
        private val service: BalanceApi
    ) : AccountRepository {

        /**
         * A per-instance cache. It is replaced only when a fetch returns a non-null body.
         */
        private var cachedBalance: Balance? = null

        /**
         * Without forceRefresh, a cached balance skips the service. A fetch with a null body leaves
         * the previous cache in place.
         */
        override suspend fun myBalance(forceRefresh: Boolean): Response<Balance> {
            // Attempt to return in-memory cache
            if (forceRefresh.not() && this.cachedBalance != null) {
                return Response.success(cachedBalance!!)
            }

            // Load data from source
            val response = service.fetchBalance()

            // Update cache
            response.body()?.let {
                cachedBalance = it
            }

            return response
        }

    }
}
