/*
 * Signs the user in with a token, then collects the user flow through a wrapper that forwards each
 * result after launching an NSFW-setting refresh in the view model scope. Each user is applied to
 * the user state and starts an identity-verification lookup. When collection finishes, the state
 * goes back to Idle, sign-in is tracked for providers other than AUTO, and progress is closed.
 */
package splash

import androidx.lifecycle.viewModelScope
import app.checksignin.AuthProvider
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.fenterio.core.model.common.User
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Passes every user result through unchanged and refreshes the NSFW setting on each emission.
private class MappedUserFlow(
    private val source: Flow<Result<User>>,
    private val viewModel: SplashViewModel,
) : Flow<Result<User>> {
    override suspend fun collect(collector: FlowCollector<Result<User>>) {
        source.collect(MappedUserFlowCollector(collector, viewModel))
    }
}

private class MappedUserFlowCollector(
    private val collector: FlowCollector<Result<User>>,
    private val viewModel: SplashViewModel,
) : FlowCollector<Result<User>> {
    override suspend fun emit(value: Result<User>) {
        // The refresh is launched rather than awaited, so it can run after the value below has
        // already reached the downstream collector.
        viewModel.viewModelScope.launch {
            viewModel.updateDisableNsfwContinuation()
        }
        collector.emit(value)
    }
}

// Once the user is stored, the identity verifications follow.
private fun SplashViewModel.onUserLoaded() = findIdentityVerifications()

internal suspend fun SplashViewModel.startSessionContinuation(
    previousState: ComponentState?,
    auth: FirebaseAuth,
    token: String,
    provider: AuthProvider,
) {
    // A loading state is only shown when there is no previous state to continue from
    val loading = if (previousState == null) ComponentState.LoadState(1, null, false) else null
    // A null loading still goes to updateProgress when a previous state exists.
    updateProgress(loading)
    // A failed or null sign-in returns before any user is collected or Idle is emitted.
    if (sign(auth, token).getOrNull() == null) return
    // On finish, progress closes with event 2 on the previous state's id if present, otherwise on
    // the loading state's id, otherwise null.
    MappedUserFlow(myUseCase.getUser(), this).collectWithOptionalLambdas(
        onNext = { user: User ->
            getUserState().applyUser(user)
            viewModelScope.launch {
                onUserLoaded()
            }
        },
        onFinally = {
            state.emit(SplashViewModel.SplashState.Idle)
            if (provider != AuthProvider.AUTO) {
                trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.SignIn)
            }

            val progress = previousState?.let { ComponentState.ViewModelEvent(it.id, 2) }
                ?: loading?.let { ComponentState.ViewModelEvent(it.id, 2) }
            updateProgress(progress)
        },
    )
}
