/*
 * Each collect subscribes to the given state through SuccessDialogFlagCollector; a change to the
 * verified flag alone triggers no emission, since only the state drives it, and collection never
 * completes.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SuccessDialogFlagFlow(
    private val state: MutableStateFlow<Boolean>,
    private val viewModel: JalvoMexViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return state.collect(SuccessDialogFlagCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
