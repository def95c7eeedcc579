/*
 * Puts the go-to-paid-tab event into the top-up view model's buffered event channel.
 */
package com.fenterio.topup.shampoo

internal object TopupSendEventContinuation {
    suspend fun execute(
        viewModel: TopupShampooViewModel,
        event: TopupShampooViewModel.TopupEvent.GoTopupPaidTab
    ) {
        viewModel.eventChannel.send(event)
    }
}
