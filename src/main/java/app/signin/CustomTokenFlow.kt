/*
 * Marks progress as loading, collects a token from the auth use case, and emits an event opening
 * the profile with that token for the given provider.
 */
package app.signin

import app.checksignin.AuthProvider
import app.dispatch.DispatchFunction
import com.fenterio.common.component.ComponentState
import com.fenterio.data.request.FenterioToken

/**
 * Suspend lambda for customToken: fetches a custom token and opens the profile with it
 */
private class CustomTokenFlow(
    private val viewModel: SignInViewModel,
    private val source: AuthProvider
) {
    suspend fun run() {
        // Built once so the progress update, the profile event and the finish handler all receive
        // the same state object.
        val loadState = ComponentState.LoadState(1, null, false)
        viewModel.updateProgress(loadState)
        
        viewModel.stateFlow(
            flow = viewModel.authUseCase.authToken(),
            onCollect = { tokenResponse: FenterioToken ->
                viewModel.uiEvents.emit(
                    SignInEvent.OpenProfile(source, loadState, tokenResponse.token)
                )
            },
            onFinish = DispatchFunction(viewModel, loadState, source, 3)
        )
    }
}
