/*
 * Puts note and isActive into a map for the repository's updateUserNote and passes chatId
 * separately. Null values stay in the map as keys.
 */
package app.chatbot.usecase

class UpdateUserNoteAction constructor(private val useCase: ChatBotUseCaseImpl, private val chatId: String, private val note: String?, private val isActive: Boolean?) {
    suspend operator fun invoke(): Any? {
        val query = HashMap<String, Any?>()
        query["note"] = note
        query["isActive"] = isActive
        return useCase.repository.updateUserNote(chatId, query)
    }
}
