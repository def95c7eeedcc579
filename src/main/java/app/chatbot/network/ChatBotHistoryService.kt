package app.chatbot.network

import java.util.HashMap

interface ChatBotHistoryService {

    /**
     * Both fetch methods take a plain string map and return an uncast Any.
     */
    suspend fun fetchHistory(query: HashMap<String, String>) : Any

    suspend fun saveHistory() : Any

    suspend fun deleteHistory() : Any

    suspend fun fetchHistoryPage(query: HashMap<String, String>) : Any
}
