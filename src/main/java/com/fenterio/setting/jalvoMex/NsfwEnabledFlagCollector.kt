/*
 * Emits true if isVerifiedFlow currently holds true, otherwise the upstream value cast to Boolean,
 * checked at every emission.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.FlowCollector

class NsfwEnabledFlagCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: JalvoMexViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.emit(viewModel.isVerifiedFlow.value == true || value as Boolean)
    }
}
