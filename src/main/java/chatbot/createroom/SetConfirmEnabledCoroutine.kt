package chatbot.createroom

import com.fenterio.chatbot.create.ChatBotCreateSettingRoomViewModel

/**
 * Writes the flag into evvaDorVisibleState. Nothing here actually suspends.
 */
suspend fun setConfirmEnabled(
    viewModel: ChatBotCreateSettingRoomViewModel,
    bool: Boolean,
) {
    viewModel.evvaDorVisibleState.value = bool
}
