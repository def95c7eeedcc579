package app.signin

import app.checksignin.AuthProvider
import app.ui.callbacks.ClickHandler
import chatbot.scene.detail.DialogOrErrorHandler
import com.fenterio.core.model.common.UserId
import com.google.firebase.auth.auth
import com.google.firebase.Firebase

/**
 * Suspend lambda for createUser: creates the user for the signed-in Firebase account and registers it
 */
private class CreateUserContinuation(
    private val viewModel: SignInViewModel,
    private val name: String
) {
    suspend fun run() {
        // Without a signed-in Firebase account this returns before any request, so neither user
        // creation nor registration runs.
        val currentUser = Firebase.auth.currentUser ?: return
        val uid = currentUser.uid ?: return

        // User use case call
        val result = viewModel.requestFlow {
            // The third argument is always null; the view model's current id and the Firebase uid
            // are both passed.
            viewModel.userUseCase.register(viewModel.getCurrentUserId(), uid, null, name)
        }

        // Registration only runs after createUser emits, and takes its welcome flag from the
        // created result.
        viewModel.stateFlow(
            flow = result,
            onCollect = { created: UserId ->
                // Success: register the user with its welcome product flag
                val userId = created.id
                val isWelcome = created.isOfferWelcomeProduct

                // registerUser with isOfferWelcome=isWelcome, AuthProvider.KAKAO, null callback
                viewModel.registerUser(
                    userId = userId,
                    isOfferWelcome = isWelcome,
                    AuthProvider.KAKAO,
                    onSuccess = null
                )
            },
            onError = ClickHandler(viewModel, 18),
            onFinish = DialogOrErrorHandler(2)
        )
    }
}
