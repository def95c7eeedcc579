/*
 * Turns a modify result type into a string resource id.
 */
package com.fenterio.chatbot.review.modify

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import review.ModifyResultType

class ResultMessageIdFlow(
    private val upstream: Flow<ModifyResultType?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream
            .map { modifyResult ->
                // string resource id of the message shown for the result
                when (modifyResult) {
                    // A null result stays null, so messageResId keeps its initial null; REVIEW has
                    // its own message, and every other type shares one message.
                    null -> null
                    ModifyResultType.REVIEW -> 2131952305
                    else -> 2131952288
                }
            }.collect(collector)
    }
}
