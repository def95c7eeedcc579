package api

import api2.LiveApi

interface HistoryRepository {
    suspend fun fetchHistory(body: HashMap<String, Any?>): Any

    class HistoryRepositoryImpl(
        private val service: LiveApi
    ) : HistoryRepository {

        /**
         * The body is forwarded unchanged to fetchLiveStatus, and no keys are added.
         */
        override suspend fun fetchHistory(body: HashMap<String, Any?>): Any =
            service.fetchLiveStatus(body)
    }
}
