/*
 * Asks the user use case to enable NSFW for the current user's id, then emits a success event
 * tagged with the given verification type.
 */
package com.fenterio.setting.jalvoMex

import verification.VerificationType

class UpdateEnabledNsfwRunner(
    private val viewModel: JalvoMexViewModel,
    private val block: VerificationType
) {

    suspend fun run(){
        val userId = viewModel.getUserState().userId
        val flow =  viewModel.userUseCase.enableNsfw(userId)
        // The success event is emitted from the collection lambda, not right after the call.
        viewModel.collectWithOptionalLambdas(flow) {
            viewModel.verificationStatus.emit(JalvoMexViewModel.Event.SuccessFindMyNsfw(block))
        }
    }
}
