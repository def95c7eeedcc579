package app.data.repository

import app.chatbot.network.ChatBotHistoryService

class ShampooRepositoryImpl(
    private val shampooRemoteDataSource: ChatBotHistoryService,
) : ShampooRepository {
    override suspend fun fetchShampoos(params: HashMap<String, Any>): Any {
        return shampooRemoteDataSource.fetchHistory(params as HashMap<String, String>)
    }

    /**
     * Delegates to fetchHistoryPage on the history service with the same params.
     */
    override suspend fun updateShampoo(params: HashMap<String, Any>): Any {
        return shampooRemoteDataSource.fetchHistoryPage(params as HashMap<String, String>)
    }

    /**
     * These two map to saveHistory and deleteHistory respectively, and both take no arguments.
     */
    override suspend fun fetchShampooDetail(): Any {
        return shampooRemoteDataSource.saveHistory()
    }

    override suspend fun fetchShampooList(): Any {
        return shampooRemoteDataSource.deleteHistory()
    }
}
