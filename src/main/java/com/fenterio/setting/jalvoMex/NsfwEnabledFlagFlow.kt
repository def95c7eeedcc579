/*
 * Each collect subscribes to the given state through NsfwEnabledFlagCollector, so while the view
 * model is verified every emission becomes true; it suspends until cancelled, because a StateFlow
 * never completes.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class NsfwEnabledFlagFlow(
    private val state: MutableStateFlow<Boolean>,
    private val viewModel: JalvoMexViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect(NsfwEnabledFlagCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
