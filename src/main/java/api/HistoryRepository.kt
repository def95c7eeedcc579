/*
 * Passes the caller's map unchanged to LiveApi.fetchLiveStatus and returns its response as is; the
 * repository keeps no state.
 */
package api

import com.fenterio.core.model.common.AppReviewStatus
import retrofit2.Response
import java.util.HashMap

import api2.LiveApi

interface HistoryRepository {
    suspend fun fetchHistory(body: HashMap<String, Any?>): Response<AppReviewStatus>

    class HistoryRepositoryImpl(
        private val service: LiveApi
    ) : HistoryRepository {

        override suspend fun fetchHistory(body: HashMap<String, Any?>): Response<AppReviewStatus> =
            service.fetchLiveStatus(body)
    }
}
