/*
 * Builds the summary flow for the stored verification id and refreshes verification as each result
 * passes through.
 */
package com.fenterio.setting.jalvoMex

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class VerificationIdLambda(model: JalvoMexViewModel) {
    private val model = model


    suspend operator fun invoke(): Flow<Result<Any?>> {
        // This throws if IdentityVerificationsLambda has not stored a param with a non-null
        // result.
        val ret1 = model.identityVerificationParam.result!!.identityVerificationId
        val fetchSummary =
            model.userUseCase.getSummary(id = ret1)
        val invoke =
            VerificationFetchLambda(model)::invoke
        return fetchSummary.onEach(invoke)
    }
}
