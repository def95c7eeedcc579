/*
 * Declares one untyped FAQ lookup taking a map of request parameters.
 */
package app.data.repository

interface FaqRepository {
    suspend fun getFaqs(request: HashMap<String, Any?>): Any
}
