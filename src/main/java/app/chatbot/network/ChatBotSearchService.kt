package app.chatbot.network

import java.util.HashMap

interface ChatBotSearchService {

    /**
     * The query map is passed through; callers must cast the Any result.
     */
    suspend fun search(query: HashMap<String, String>) : Any
}
