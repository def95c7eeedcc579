/*
 * Runs after a verification: it collects users from userUseCase.clearAll() and passes each one to
 * FindMyProfileUserLambda with the same verification type.
 */
package com.fenterio.setting.jalvoMex

import region.getRegion
import app.bundle2.StoreType
import verification.VerificationType

class FindMyProfileLambda(model: JalvoMexViewModel, verificationType: VerificationType) {
    private val model = model
    private val verificationType = verificationType


    suspend operator fun invoke() {
        // The profile lookup only applies to OneStore builds
        if (getRegion() !== StoreType.OneStore) {
            // In any other region it ends here without emitting any event.
            return
        }
        with(model) {
            userUseCase.clearAll().collectWithOptionalLambdas(
                FindMyProfileUserLambda(model, verificationType)::invoke
            )
        }
    }
}
