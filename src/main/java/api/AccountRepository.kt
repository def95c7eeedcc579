package api

import Yf.G_2
import com.fenterio.common.model.Balance
import api2.BalanceApi

interface AccountRepository {
    suspend fun myBalance(forceRefresh: Boolean): Any

    class AccountRepositoryImpl(
        private val service: BalanceApi
    ) : AccountRepository {

        /**
         * A per-instance cache. It is replaced only when a fetch returns a non-null b_4.
         */
        private var cachedBalance: Balance? = null

        /**
         * Without forceRefresh, a cached balance skips the service. A fetch with a null b_4 leaves
         * the previous cache in place.
         */
        override suspend fun myBalance(forceRefresh: Boolean): Any {
            // Attempt to return in-memory cache
            if (forceRefresh.not() && this.cachedBalance != null) {
                return G_2.c(cachedBalance!!)
            }

            // Load data from source
            val response = service.fetchBalance()

            // Update cache
            response.b_4?.let {
                cachedBalance = it
            }

            return response
        }

    }
}
