/*
 * Sends a password reset request with the stored username and email. Each result emission invokes
 * onDone, and server errors go through ActionCallback kind 0.
 */
package app.forgotpassword

import app.ui.callbacks.ThunkDispatcher

class ForgotPasswordSubmit(
    private val viewModel: ForgotPasswordViewModel,
    private val onDone: ThunkDispatcher) {
    suspend fun submit() {
        // If either value is null, the function returns without making any request.
        val username = viewModel.usernameState.value ?: return
        val email = viewModel.emailState.value ?: return
        with(viewModel) {
            useCase.requestPasswordReset(username, email).collectWithOptionalLambdas(
                onNext = { onDone.invoke() },
                onServerError = { ActionCallback(viewModel, 0)(it) },
            )
        }
    }
}
