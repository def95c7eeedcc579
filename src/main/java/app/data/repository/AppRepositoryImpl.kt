/*
 * Serves AppRepository by passing the parameter map to the chatbot data source.
 */
package app.data.repository

import app.chatbot.network.ChatbotRemoteDataSource

class AppRepositoryImpl(
    private val appRemoteDataSource: ChatbotRemoteDataSource,
) : AppRepository {
    override suspend fun getAppConfig(params: HashMap<String, Any>): Any {
        // The cast changes only the static type; the same map goes on.
        return appRemoteDataSource.chatbot(params as HashMap<String, Any?>)
    }
}
