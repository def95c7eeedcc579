/*
 * Each collect subscribes to the given state through VerifiedNameCollector, which substitutes the
 * verified name while the view model is verified; collection lasts until cancelled.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class VerifiedNameFlow(
    private val state: MutableStateFlow<String?>,
    private val viewModel: JalvoMexViewModel
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        return state.collect(VerifiedNameCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
