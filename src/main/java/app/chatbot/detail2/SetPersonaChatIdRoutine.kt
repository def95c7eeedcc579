/*
 * Copies the given chatId into the view model's searchText state, nothing else.
 */
package app.chatbot.detail2

internal class SetPersonaChatIdRoutine(
    private val viewModel: ChatBotCharacterDetailViewModel,
    private val chatId: String,
) {
    suspend fun run() {
        viewModel.searchText.value = chatId
    }
}
