/*
 * Puts one event on the view model's baseEventChannel; send suspends until the channel accepts it.
 */
package com.fenterio.common.component

import kotlinx.coroutines.CoroutineScope

internal class SendEventCoroutine(
    private val model: BaseViewModel,
    private val event: BaseViewModel.Event,
) {
    suspend fun runReport(scope: CoroutineScope) {
        model.baseEventChannel.send(event)
    }
}
