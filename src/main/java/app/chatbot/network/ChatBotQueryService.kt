package app.chatbot.network

import java.util.HashMap

interface ChatBotQueryService {

    /**
     * The query map is passed through; callers must cast the Any result.
     */
    suspend fun query(query: HashMap<String, String>) : Any
}
