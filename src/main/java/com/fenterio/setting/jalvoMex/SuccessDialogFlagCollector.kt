/*
 * Emits true if isVerifiedFlow currently holds true, otherwise the upstream value cast to Boolean;
 * the cast is evaluated only when unverified.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.FlowCollector

class SuccessDialogFlagCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: JalvoMexViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.emit(viewModel.isVerifiedFlow.value == true || value as Boolean)
    }
}
