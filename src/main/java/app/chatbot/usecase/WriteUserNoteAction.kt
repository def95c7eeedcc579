/*
 * Puts chatId, note and isActive into one map for the repository's createUserNote, keeping null
 * values as entries. Unlike the update action, chatId goes inside the map.
 */
package app.chatbot.usecase

class WriteUserNoteAction constructor(private val useCase: ChatBotUseCaseImpl, private val chatId: String, private val note: String?, private val isActive: Boolean?) {
    suspend operator fun invoke(): Any? {
        val query = HashMap<String, Any?>()
        query["chatId"] = chatId
        query["note"] = note
        query["isActive"] = isActive
        return useCase.repository.createUserNote(query)
    }
}
