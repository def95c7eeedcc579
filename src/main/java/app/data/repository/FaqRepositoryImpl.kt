/*
 * Passes the request map straight to MemorySearchDataSource.searchMemory and returns its untyped
 * result, which callers must cast.
 */
package app.data.repository

import app.chatbot.network.MemorySearchDataSource

class FaqRepositoryImpl(
    private val faqRemoteDataSource: MemorySearchDataSource
) : FaqRepository {
    override suspend fun getFaqs(request: HashMap<String, Any?>): Any {
        return faqRemoteDataSource.searchMemory(request)
    }
}
