/*
 * Declares an untyped purchase check taking a map of request parameters.
 */
package app.data.repository

interface PurchaseRepository {
    suspend fun verifyPurchase(request: HashMap<String, Any?>): Any
}
