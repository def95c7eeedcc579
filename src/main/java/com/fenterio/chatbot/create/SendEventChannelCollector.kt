/*
 * Sends the single ShowEvvaDor event it was built with into the view model's eventChannel9 each
 * time it is invoked.
 */
package com.fenterio.chatbot.create

internal class SendEventChannelCollector(
    private val viewModel: ChatBotCreateSettingRoomViewModel,
    private val event: ChatBotCreateSettingRoomViewModel.UiEvent9.ShowEvvaDor,
) {
    suspend operator fun invoke() {
        viewModel.eventChannel9.send(event)
    }
}
