/*
 * Sends one PurchaseEvent into the view model's event channel; send suspends while the channel is
 * full.
 */
package app.chatbot.purchase

import app.chatbot.purchase.ImagePurchaseViewModel.PurchaseEvent

/** 通过事件通道发送事件 */
class SendEventCoroutine(
    private val viewModel: ImagePurchaseViewModel,
    private val event: PurchaseEvent,
) {
    suspend fun run() {
        viewModel.eventChannel.send(event)
    }
}
