/*
 * Holds the sign-in screen's state and runs Firebase, Google and Kakao sign-in plus registration.
 * The saved ProfileState is split into the isLoggedIn and profile flows. The display language
 * decides a region, whose code and icon are exposed as flows. On the custom-token path,
 * customTokenLogin fetches a backend token and emits OpenProfile with a load state and that token,
 * which are the inputs startSession takes. startSession signs in through signIn, loads the user
 * into userState and lands. Screen events travel on uiEvents and registration requests on effects.
 */
package app.signin

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.ServerErrorInfo
import app.checksignin.AuthProvider
import app.chatbot.flow.createEventFlow as eventFlow
import app.extension.getCurrentLocale
import app.extension.getOrCreateStateFlow
import app.extension.signInWithCustomTokenSafely
import app.region.FeatureFlags
import app.region.LanguageCode
import app.region.getRegionCode
import app.region.getRegionIcon
import app.usecase.BaseUserUseCase
import app.usecase.LanguageUseCase
import app.usecase.RemoteUseCaseBase
import app.usecase.UserUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.component.ComponentState
import com.fenterio.domain.ServerError
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.kakao.sdk.auth.AuthApiClient
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import com.kakao.sdk.auth.model.OAuthToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Sign-in screen state: language region, Firebase sign-in and registration requests.
 */
class SignInViewModel(
    savedStateHandle: SavedStateHandle,
    internal val authUseCase: UserUseCase,
    private val myUseCase: BaseUserUseCase,
    internal val userUseCase: RemoteUseCaseBase,
    internal val languageUseCase: LanguageUseCase
) : BaseViewModel(null) {

    /**
     * Null until the saved ProfileState holds a value; Eagerly sharing keeps it current even with
     * no collector.
     */
    val isLoggedIn: StateFlow<Boolean?>

    val profile: StateFlow<SignInSource?>

    init {
        // The saved-state entry is keyed by the ProfileState class name, so both derived flows
        // read the same entry.
        val profileState = savedStateHandle.getOrCreateStateFlow<ProfileState?>(ProfileState::class.java.name)
        isLoggedIn = profileState
            .map { it?.isLoggedIn }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        profile = profileState
            .map { it?.source }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private val _uiEvents = eventFlow<SignInEvent>()
    private val _effects = eventFlow<SignUpResult>()
    /**
     * Null until registerUser first sets it to true.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()
    /**
     * Holds the rememberLogin flag from the most recent registerUser call.
     */
    val saveLogin = MutableStateFlow(false)

    // What the screen collects and the sign-in jobs emit into; the region the user picked.
    val uiEvents get() = _uiEvents
    val effects get() = _effects
    /**
     * Returns the same mutable flow as _regionCode, so a write here changes regionCode and
     * regionLabel too.
     */
    val regionState: MutableStateFlow<LanguageCode> get() = _regionCode

    /**
     * Assigned in the init block below, which must stay above regionCode and regionLabel.
     * Initializers run in source order, and both of those read _regionCode.value.
     */
    private val _regionCode: MutableStateFlow<LanguageCode>

    init {
        val language = app.getCurrentLocale().language
        // Without a saved language, fall back to the device language.
        val languageCode = userState.displayLanguageState.value ?: when (language) {
            "th" -> "th"
            "ja" -> "ja"
            "zh" -> if (FeatureFlags.isTaiwanEnabled()) "zh" else "ko"
            else -> "ko"
        }
        // Writes the chosen code back, so later reads see a saved language instead of the device
        // one.
        userState.displayLanguageState.value = languageCode
        // A code that matches none of the Korean, Thai or Japanese checks and is not Chinese
        // becomes KOREAN. A Chinese code becomes TAIWAN only while the Taiwan flag is on.
        val region = when {
            LanguageCode.isKorean(languageCode) -> LanguageCode.KOREAN
            LanguageCode.isThai(languageCode) -> LanguageCode.THAI
            LanguageCode.isJapanese(languageCode) -> LanguageCode.JAPAN
            !LanguageCode.isChinese(languageCode) -> LanguageCode.KOREAN
            FeatureFlags.isTaiwanEnabled() -> LanguageCode.TAIWAN
            else -> LanguageCode.KOREAN
        }
        _regionCode = MutableStateFlow(region)
    }

    /**
     * The initial value is computed from the current region, so a read before the first collection
     * is already correct. WhileSubscribed(5000) stops the mapping five seconds after the last
     * collector leaves.
     */
    val regionCode: StateFlow<Int?> = _regionCode
        .map { it.getRegionCode() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _regionCode.value.getRegionCode()
        )

    /**
     * Same sharing as regionCode, but mapped to the region's icon.
     */
    val regionLabel: StateFlow<Int?> = _regionCode
        .map { it.getRegionIcon() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            _regionCode.value.getRegionIcon()
        )

    /**
     * A null token, a failed custom-token sign-in or a missing current user all come back as a
     * failed Result, because runCatching catches the throw. Only success emits an event.
     */
    suspend fun signIn(
        auth: FirebaseAuth,
        token: String?
    ): Result<FirebaseUser> {
        return runCatching {
            val signUser = auth.signInWithCustomTokenSafely(token!!)
            if (signUser != null) {
                // Waits for the access token, without forcing a refresh, before reading
                // currentUser.
                auth.getAccessToken(false).await()
                val currentUser = auth.currentUser
                currentUser ?: throw Throwable("not found user")
            } else {
                throw Exception("Sign in failed")
            }
        }.also { result ->
            if (result.isSuccess) {
                _uiEvents.emit(SignInEvent.SignInSuccess)
            }
        }
    }

    fun registerUser(
        userId: String,
        rememberLogin: Boolean,
        profile: AuthProvider?,
        token: String?
    ) {
        // All state is set synchronously, before the request is launched, so the screen sees
        // loading right away.
        _loading.value = true
        // Once set, isNewUser stays true for the rest of this view model's life.
        registered = true
        saveLogin.value = rememberLogin
        trackAnalyticsEvent(BaseViewModel.AnalyticsEvent.SignUp)
        // uid is null when no Firebase user is signed in at this point.
        val user = Firebase.auth.currentUser
        val request =
            SignUpResult.RegisterRequest(
                user_id = userId,
                uid = user?.uid,
                provider = profile,
                idToken = token
            )
        launchWithInput(_effects, request)
    }

    // The progress the screen clears once it has landed; whether this screen registered the user.
    val loadingState = MutableStateFlow<ComponentState?>(null)
    private var registered = false

    fun isNewUser(): Boolean = registered

    /** Asks the backend for a custom token and opens the session with it (OpenProfile). */
    fun customTokenLogin(state: AuthProvider?) {
        viewModelScope.launch {
            // The same loadState goes into OpenProfile, and its uuid is reused in Completed, so
            // both progress updates refer to one load.
            val loadState = ComponentState.LoadState(1, null, false)
            updateProgress(loadState)
            // A server error is re-sent as ServerErrorEvent carrying the provider; progress is
            // completed either way in onFinally.
            authUseCase.authToken().collectWithOptionalLambdas(
                onNext = { token -> _uiEvents.emit(SignInEvent.OpenProfile(state, loadState, token.token)) },
                onServerError = { error -> launchWithInput(_uiEvents, SignInEvent.ServerErrorEvent(error, state)) },
                onFinally = { updateProgress(ComponentState.Completed(loadState.uuid, 2)) }
            )
        }
    }

    /** Signs in to Firebase with the custom token, stores the user and lands (Landed04). */
    fun startSession(signInType: AuthProvider?, auth: FirebaseAuth, loadState: ComponentState?, customToken: String?) {
        viewModelScope.launch {
            // Published before sign-in starts, so the screen can clear it after landing.
            loadingState.value = loadState
            val result = signIn(auth, customToken)
            val error = result.exceptionOrNull()
            // On a failed sign-in the user is not loaded and no landing event follows.
            if (error != null) {
                _uiEvents.emit(SignInEvent.SignInFailed(null, error))
                return@launch
            }
            // Landed04 is emitted only if at least one user arrived through onNext, even when a
            // server error was also reported.
            var userStored = false
            myUseCase.getUser().collectWithOptionalLambdas(
                onNext = { user ->
                    userState.applyUser(user)
                    userStored = true
                },
                onServerError = { e -> launchWithInput(_uiEvents, SignInEvent.ServerErrorEvent(e, signInType)) },
                onFinally = { if (userStored) _uiEvents.emit(SignInEvent.Landed04) }
            )
        }
    }

    /** Google sign-in with the account picker's id token; success goes on as a Google profile. */
    suspend fun googleSignInAnonymous(idToken: String?) {
        runCatching {
            // The !! turns a credential result without a user into a failure, so it is reported as
            // SignInFailed.
            Firebase.auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await().user!!
        }.onSuccess {
            // Success carries no user id, only the GOOGLE provider.
            _uiEvents.emit(SignInEvent.ShowUserProfile(AuthProvider.GOOGLE, null))
        }.onFailure {
            _uiEvents.emit(SignInEvent.SignInFailed(null, it))
        }
    }

    /** Kakao login through the SDK; its answer comes back to the screen as SignInFailed(token, error). */
    fun loginWithKakao(context: Context) {
        // The SDK callback's token and error both travel in one SignInFailed event, whichever of
        // them the SDK supplied.
        AuthApiClient.instance.issueAccessToken(context.packageName, null) { token, error ->
            launchWithInput(_uiEvents, SignInEvent.SignInFailed(token, error))
        }
    }

    /** Exchanges a Kakao access token for the backend's token and goes on as a Kakao profile. */
    fun rxSubscribeKakao(token: OAuthToken?) {
        // Runs the Kakao exchange in viewModelScope, handing it this view model.
        viewModelScope.launch { KakaoSignIn(token, this@SignInViewModel).invoke() }
    }

    /** Registers the device's encrypted SSAID as its fingerprint, as the splash does, and keeps it. */
    fun getUserIdBySsaid(ssaid: String) {
        viewModelScope.launch {
            // userState.extraText is set only when fetchRecord emits a value.
            myUseCase.fetchRecord(ssaid).collectWithOptionalLambdas(onNext = { userState.extraText = ssaid })
        }
    }

    /** Loads the history for the device's (encrypted) id; the result is not kept. */
    fun setMetaSync(id: String) {
        // The empty collect drains the flow so the request runs, and it discards every value.
        viewModelScope.launch { userUseCase.getHistory(id).collect {} }
    }

    /**
     * Events the screen reacts to, emitted on uiEvents.
     */
    sealed class SignInEvent {
        class OpenProfile(
            val profile: AuthProvider?,
            val state: ComponentState?,
            val userName: String?
        ) : SignInEvent()
        class ShowMessage(val message: String?) : SignInEvent()
        class SignInFailed(val token: OAuthToken?, val error: Throwable?) : SignInEvent()
        class ShowEmailError(val message: String?) : SignInEvent()
        object SignInSuccess : SignInEvent()
        object NavigateHome : SignInEvent()
        class ShowUserProfile(val profile: AuthProvider?, val userId: String?) : SignInEvent()
        class ShowUserError(val message: String?) : SignInEvent()
        class ShowSignUpError(val error: ServerErrorInfo.Detail?) : SignInEvent()
        data object Landed04 : SignInEvent()

        /**
         * authProvider is a plain constructor parameter, not a property, so a collector cannot
         * read it back from the event.
         */
        class ServerErrorEvent(val error: ServerError, authProvider: AuthProvider?) :
            SignInEvent()
    }

    // Registration request and its results
    sealed class SignUpResult {
        class SuccessResult : SignUpResult()
        data object AlreadyExistWriterName : SignUpResult()

        data object RegistrationLimitReached : SignUpResult()
        /**
         * Built by registerUser from the current Firebase user and the caller's id, provider and
         * token.
         */
        class RegisterRequest(
            val user_id: String,
            val uid: String?,
            val provider: AuthProvider?,
            val idToken: String?
        ) : SignUpResult()
    }
}
