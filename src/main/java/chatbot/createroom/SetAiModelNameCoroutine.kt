/*
 * Writes the given name into the view model's searchQueryState; nothing in it suspends.
 */
package chatbot.createroom

import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel

suspend fun setAiModelName(
    viewModel: ChatBotCreateSettingRoomViewModel,
    aiModelName: String,
) {
    viewModel.searchQueryState.value = aiModelName
}
