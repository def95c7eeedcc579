/*
 * Passes the map to ChatBotSearchService.search, returning its untyped result.
 */
package app.data.repository

import app.chatbot.network.ChatBotSearchService

class PurchaseRepositoryImpl(
    private val purchaseRemoteDataSource: ChatBotSearchService
) : PurchaseRepository {
    override suspend fun verifyPurchase(request: HashMap<String, Any?>): Any {
        // The cast only retypes the map; its values are not converted to strings.
        return purchaseRemoteDataSource.search(request as HashMap<String, String>)
    }
}
