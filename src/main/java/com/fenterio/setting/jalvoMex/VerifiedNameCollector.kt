/*
 * Emits the identity verification name from userState while isVerifiedFlow holds true, otherwise
 * the upstream value cast to String?.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.FlowCollector

class VerifiedNameCollector<T>(
    private val collector: FlowCollector<String?>,
    private val viewModel: JalvoMexViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return collector.emit(
            if (viewModel.isVerifiedFlow.value == true) {
                // Null if userState holds no identity verification.
                viewModel.userState.identityVerification?.name
            } else value as String?
        )
    }
}
