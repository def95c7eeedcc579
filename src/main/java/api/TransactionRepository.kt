package api

import api2.ContestApi

interface TransactionRepository {
    suspend fun fetchRevenue(body: HashMap<String, Any?>): Any

    suspend fun fetchSales(body: HashMap<String, Any?>): Any

    /**
     * fetchRevenue and fetchSales pass the body unchanged to ContestApi's contests and public
     * contests queries.
     */
    class TransactionRepositoryImpl(
        private val service: ContestApi
    ) : TransactionRepository {

        override suspend fun fetchRevenue(body: HashMap<String, Any?>): Any =
            service.getContests(body as Map<String, String>)

        override suspend fun fetchSales(body: HashMap<String, Any?>): Any =
            service.getPublicContests(body as Map<String, String>)
    }
}
