package chatbot.api

/**
 * Results are returned as Any, so callers must cast them themselves.
 */
interface ChatbotQueryApi {
    suspend fun fetchByName(name: String): Any
    suspend fun fetchByKey(key: String): Any
    suspend fun fetchByQuery(query: HashMap<*, *>): Any
}
