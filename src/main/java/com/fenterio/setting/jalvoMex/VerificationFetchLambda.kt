/*
 * Ignores each fetched summary result and asks the view model to refresh verification.
 */
package com.fenterio.setting.jalvoMex

class VerificationFetchLambda(model: JalvoMexViewModel) {
    private val model = model


    suspend operator fun invoke(result: Result<Any?>) {
        model.refreshVerification()
    }
}
