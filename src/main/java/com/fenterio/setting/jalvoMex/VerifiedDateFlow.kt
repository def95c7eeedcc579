/*
 * Each collect subscribes to the given state through VerifiedDateCollector, which substitutes the
 * formatted verification date while the view model is verified; collection lasts until cancelled.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class VerifiedDateFlow(
    private val state: MutableStateFlow<String?>,
    private val viewModel: JalvoMexViewModel
): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        state.collect(VerifiedDateCollector(
            collector = collector,
            viewModel = viewModel
        ))
    }
}
