/*
 * Each collect subscribes to the given state through FindMyNsfwFlagCollector, so every emission
 * becomes true while the view model is verified; the collect suspends until cancelled, because a
 * StateFlow never completes.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class FindMyNsfwFlagFlow(
    private val state: MutableStateFlow<Boolean>,
    private val viewModel: JalvoMexViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect(FindMyNsfwFlagCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
