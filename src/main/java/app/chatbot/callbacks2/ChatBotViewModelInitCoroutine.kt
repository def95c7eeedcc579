/*
 * Suspend entry point that runs the view model's refreshJob.
 */
package app.chatbot.callbacks2

import com.fenterio.chatbot.ChatBotViewModel

suspend fun ChatBotViewModelInitCoroutine(viewModel: ChatBotViewModel) {
    viewModel.refreshJob()
}
