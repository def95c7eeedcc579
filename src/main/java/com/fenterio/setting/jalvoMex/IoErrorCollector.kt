/*
 * Maps an IO failure during the verification fetch to a RetryUpdateIdentifyVerifications event.
 */
package com.fenterio.setting.jalvoMex

import com.fenterio.setting.jalvoMex.JalvoMexViewModel.Event.RetryUpdateIdentifyVerifications
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoErrorCollector(model: JalvoMexViewModel) : FlowCollector<IOException> {
    private val model = model


    override suspend fun emit(value: IOException) = collectError(value)

    /**
     * The exception is not read, so every IO error yields the same retry event.
     */
    suspend fun collectError(d: IOException) = model.verificationStatus
        .emit(RetryUpdateIdentifyVerifications)
}
