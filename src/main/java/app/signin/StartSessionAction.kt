/*
 * Starts a session: shows progress, signs in, then collects the user flow to sync languages, store
 * the user and emit SessionStarted. One Completed state with the shown state's id closes progress
 * on sign-in failure or when collection finishes. Language jobs run in separate launches so
 * collection does not wait on them.
 */
package app.signin

import app.checksignin.AuthProvider
import app.language.Region
import app.signin.SignInViewModel.SignInEvent
import app.state.toStateFlow
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.fenterio.core.model.common.User
import com.google.firebase.auth.FirebaseAuth
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class StartSessionAction(
    private val loadingState: ComponentState?,
    private val viewModel: SignInViewModel,
    private val auth: FirebaseAuth,
    private val userId: String,
    private val provider: AuthProvider?
)
{
    suspend operator fun invoke()
    {
        // A LoadState is created only when none is passed; otherwise updateProgress gets null.
        val loadState = if (loadingState == null) ComponentState.LoadState(1, null, false) else null
        // The state that completes whichever progress state is shown for this session.
        val completedState = when {
            loadingState != null -> ComponentState.Completed(loadingState.id, 2)
            loadState != null -> ComponentState.Completed(loadState.id, 2)
            else -> null
        }
        // Region is read once before sign-in; the language sync and stored user use this snapshot.
        val region: Region = viewModel.regionState.toStateFlow().value

        viewModel.updateProgress(loadState)

        val signInResult = viewModel.signIn(auth, userId)
        // A failed or null sign-in completes progress and returns, so no user is fetched and
        // SessionStarted is never emitted.
        signInResult.getOrNull() ?: run {
            viewModel.updateProgress(completedState)
            return
        }

        val userFlow = viewModel.myUseCase.getUser().onEach { result ->
            val updatedUser = result.getOrNull()
            // id is null for a failed result; the update job runs anyway.
            val id = updatedUser?.id
            val language = viewModel.regionState.toStateFlow().value

            viewModel.viewModelScope.launch {
                UpdateDisplayLanguageJob(viewModel, language, userId = id).invoke()
            }
        }

        with(viewModel) {
            userFlow.collectWithOptionalLambdas(
                onSuccess = { user: User ->
                    val id = user.id
                    viewModel.viewModelScope.launch {
                        SyncUserLanguagesJob(viewModel, region, userId = id).invoke()
                    }
                    viewModel.userManager.updateUser(user.copy(languages = region.languages))
                },
                onFinish = {
                    delay(100L)
                    viewModel.uiEvents.emit(SignInEvent.SessionStarted)
                    if (provider != AuthProvider.AUTO)
                    {
                        // Auto sign-in skips the SignedIn base event; SessionStarted is sent for
                        // every provider after a 100 ms delay.
                        viewModel.sendBaseEvent(BaseViewModel.BaseEvent.SignedIn)
                    }
                    // Complete whichever progress state was shown for this session.
                    viewModel.updateProgress(completedState)
                }
            )
        }
    }
}
