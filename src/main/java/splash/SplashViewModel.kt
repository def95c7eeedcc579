/*
 * Drives the splash screen's sign-in decisions and reports each outcome as a SplashState event on
 * one shared state stream. When no live sign-in applies, the stored user state
 * (getUserState().extraText) decides between TokenPresent, TokenAbsent and PublicSession.
 * customToken checks for a current ID token, then collects authUseCase's token flow and emits
 * SignedIn. signInWithToken takes exactly the fields that SignedIn carries. registerFingerprint
 * writes extraText before it emits TokenPresent, so later checks of the stored state read the new
 * value.
 */
package splash

import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import app.chatbot.flow.EventFlow
import app.checksignin.AuthProvider
import app.extension.getCurrentIdToken
import app.extension.isTrue
import app.extension.signInWithCustomTokenSafely
import app.usecase.BaseUserUseCase
import app.usecase.RemoteUseCaseBase
import app.usecase.UserUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import com.fenterio.domain.ServerError
import kotlinx.coroutines.tasks.await

/**
 * ViewModel for the splash screen.
 *
 * The viewModel manages the sign-in flow, fetches tokens when needed, and emits state changes
 * such as progress updates, sign-in errors, or moving to the public session.
 */
class SplashViewModel(
        val authUseCase: UserUseCase,
        val myUseCase: BaseUserUseCase,
        val userUseCase: RemoteUseCaseBase
) : BaseViewModel(null) {
    /**
     * Each outcome below goes out here, either by emit inside a coroutine or by emitEvent from
     * non-suspending code.
     */
    val state = EventFlow<SplashState>(1)

    /** The code of the last server error the token fetch met (ServerError.code); null until one. The service-center dialog builds its message from it. */
    val errorCode = MutableStateFlow<String?>(null)

    // -------------------------------------------------------------------------
    // Core Sign-In
    // -------------------------------------------------------------------------
    suspend fun sign(
            auth: FirebaseAuth,
            token: String?,
    ): Result<FirebaseUser> {
        // runCatching captures any failure in the block, including the NullPointerException from
        // token!! when token is null; it then emits SignInFailure and returns a failed Result. On
        // success the current user is returned.
        return runCatching {
            // A null result from the custom-token sign-in becomes a failure here, so the later
            // steps run only after that sign-in returned a value.
            auth.signInWithCustomTokenSafely(token!!) ?: throw Exception("Sign in failed")
            // This call is awaited before currentUser is read; if it fails, no user is returned.
            auth.getAccessToken(false).await()
            val user = auth.currentUser ?: throw Throwable(message = "not found user")
            user
        }.onFailure { state.emit(SplashState.SignInFailure) }
    }

    /**
     * The events sent on state. SignedIn bundles the provider, the progress object and the custom
     * token, the same values that signInWithToken takes.
     */
    sealed class SplashState {
        object SignInFailure : SplashState()
        object TokenPresent : SplashState()
        object TokenAbsent : SplashState()
        class SignedIn(
                val signInType: AuthProvider,
                val progress: ComponentState,
                val customToken: String,
        ) : SplashState()
        object Idle : SplashState()
        object PublicSession : SplashState()
        class ErrorState(val detail: ServerErrorInfo.Detail?) : SplashState()
        class SignInError(val throwable: Throwable, val signInType: AuthProvider) : SplashState()
    }

    /**
     * Emits TokenPresent when the isTrue check on the non-blank test passes, as for a stored
     * non-blank value. Otherwise it emits TokenAbsent.
     */
    fun updateEmailState() {
        val user = getUserState().extraText
        if (user?.isBlank()?.not().isTrue()) {
            emitEvent(state, SplashState.TokenPresent)
        } else {
            emitEvent(state, SplashState.TokenAbsent)
        }
    }

    /**
     * Runs the same check as updateEmailState, but a failed check leads to PublicSession instead
     * of TokenAbsent. The event is emitted from a launched coroutine.
     */
    fun startPublicSession() {
        viewModelScope.launch {
            val user = getUserState().extraText
            val body = user?.isBlank()?.not().isTrue()
            if (body) {
                state.emit(SplashState.TokenPresent)
            } else {
                state.emit(SplashState.PublicSession)
            }
        }
    }

    fun customToken(auth: FirebaseAuth, signInType: AuthProvider) {
        viewModelScope.launch {
            // This same progress object is later carried inside each SignedIn event.
            val progress = ComponentState.LoadState(1, null, false)
            updateProgress(progress)
            // With no ID token for the current user, the stored state picks the event instead of
            // the token flow.
            val user = auth.getCurrentIdToken(false)
            if (user == null) {
                // No signed-in user: fall back to the stored state
                updateEmailState()
                return@launch
            } else {
                val tokenFlow = authUseCase.authToken()
                // Each token the flow emits yields a SignedIn carrying token.token. On failure, a
                // ServerError's code is written to errorCode before SignInError is emitted, so a
                // listener reacting to the error can already read it. Any other throwable leaves
                // errorCode at its previous value.
                tokenFlow.collectWithOptionalLambdas(
                        onNext = { token ->
                            state.emit(SplashState.SignedIn(signInType, progress, token.token))
                        },
                        onFailure = { throwable ->
                            (throwable as? ServerError)?.let { errorCode.value = it.code }
                            emitEvent(state, SplashState.SignInError(throwable, signInType))
                        },
                )
            }
        }
    }

    /** The splash's sign-in with a custom token the backend issued (SplashState.SignedIn). */
    fun signInWithToken(progress: ComponentState, auth: FirebaseAuth, customToken: String, signInType: AuthProvider) {
        viewModelScope.launch {
            startSessionContinuation(progress, auth, customToken, signInType)
        }
    }

    fun findIdentityVerifications() {
        viewModelScope.launch {
            // Only a success writes identityVerification; a failed sync keeps the previous value.
            val result = userUseCase.syncAll()
            result.onSuccess { verification ->
                getUserState().identityVerification = verification
            }
        }
    }

    fun registerFingerprint(print: String) {
        viewModelScope.launch {
            // On success, extraText is set to the print before TokenPresent is emitted, so a later
            // updateEmailState or startPublicSession sees the stored print. No failure handler is
            // passed.
            val flow = myUseCase.fetchRecord(print)
            // Store the registered print once the request succeeds
            flow.collectWithOptionalLambdas(onNext = {
                getUserState().extraText = print
                state.emit(SplashState.TokenPresent)
            })
        }
    }
}
