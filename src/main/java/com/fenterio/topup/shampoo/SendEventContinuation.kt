/*
 * Hands a purchase event to the view model's event channel, suspending until the channel accepts
 * it.
 */
package com.fenterio.topup.shampoo

internal object SendEventContinuation {
    suspend fun execute(
        viewModel: ShampooPurchaseViewModel,
        event: ShampooPurchaseViewModel.ShampooPurchaseEvent
    ) {
        viewModel.eventChannel.send(event)
    }
}
