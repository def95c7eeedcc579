package app.main

import android.content.Context
import android.net.Uri
import android.os.Build
import app.extension.getInstallationId
import app.extension.getMessagingToken
import java.util.TimeZone
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.callbacks.SwitchedInvoker
import app.chatbot.flow.EventFlow
import com.fenterio.common.model.Contest
import app.event.EventBus
import app.events.SessionEventManager
import app.message.MessageItem
import app.region.LanguageCode
import app.explore.ExploreSetting
import app.remoteconfig.RemoteConfigStore
import app.socket.SocketEventSender
import connection.ConnectionHolder
import app.title3.TitleInput
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.NavigationType
import com.fenterio.common.model.PushOption
import com.fenterio.common.model.ToastMessage
import com.fenterio.core.model.common.Attachment
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.auth
import com.google.firebase.Firebase
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import setting.SettingUseCase
import java.io.Serializable
import app.ui.callbacks.UiActionLambda

class MainViewModel(
    internal val useCase: MainUseCase,
    internal val settingUseCase: SettingUseCase
): BaseViewModel(null) {

    private val toastMessageState = MutableStateFlow<ToastMessage?>(null)

    // The Firebase user the sign-in screens hand over (null: signed in again from check-sign-in);
    // each hand-over reaches the tabs, a repeated null too (it starts as null).
    val user = MutableSharedFlow<FirebaseUser?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).apply { tryEmit(null) }

    fun setFirebaseUser(user: FirebaseUser?) {
        this.user.tryEmit(user)
    }
    val toastMessageFlow = toastMessageState.asStateFlow()
    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped.
     */
    val uiEvents = MutableSharedFlow<UiEvent>()
    val navigationEvents = MutableSharedFlow<UiEvent>()
    /**
     * Unlike the shared flows, events wait in the buffer, and each one goes to a single collector.
     */
    private val _uiEvents = EventFlow<UiEvent>(64)
    val eventFlow = _uiEvents

    fun clearToastMessageFlow() {
        viewModelScope.launch {
            toastMessage = null
            toastMessageState.value = null
        }
    }

    fun emitToastMessageFlow() {
        viewModelScope.launch {
            if (toastMessage != null) {
                // toastMessage is read again after the delay, so clearing it during these 200 ms
                // publishes null instead.
                delay(200)
                // A StateFlow does not re-emit a value equal to the current one, so the same toast
                // set twice shows once unless cleared in between.
                toastMessageState.value = toastMessage
            }
        }
    }

    val navigationTypeIndex = MutableStateFlow(0)

    // Maps the index to the NavigationType with that ordinal, or null when none matches.
    val navigationType = navigationTypeIndex
        .map { index -> NavigationType.entries.firstOrNull { it.ordinal == index } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), null)

    fun contests() {
        viewModelScope.launch {
            val result = useCase.setNotifications(hasEmail)
            // On failure contestsList keeps its previous value.
            result.onSuccess { response ->
                contestsList.value = response
            }
        }
    }

    fun refreshSocket(onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            updateRetryCount(reset = false)
            // Every call counts as an attempt before this check: calls one to four reconnect, and
            // from the fifth on the method returns early without calling onSuccess.
            if (retryCount.value >= 5) return@launch
            // The old connection is closed before socket is replaced.
            socket?.let { socket ->
                if (socket.isConnected) {
                    socket.disconnect()
                }
            }
            // Resumes once the ID token request reports success or failure, or at once with no
            // signed-in user.
            socket = suspendCoroutine<SocketEventSender?> { continuation ->
                Firebase.auth.currentUser?.getIdToken(true)
                    ?.addOnSuccessListener { idToken ->
                        continuation.resume(SocketEventSender(idToken))
                    }
                    ?.addOnFailureListener {
                        // A failed token request leaves socket null, so no Connected event is
                        // posted, but the listener coroutine and onSuccess still run.
                        continuation.resume(null)
                    }
                    ?: continuation.resume(null)
            }
            socket?.let { socket ->
                EventBus.post(SocketEventSender.Connected(socket))
                session.SessionHolder.instance = socket
            }
            // Launched as its own coroutine so onSuccess does not wait for the listener work.
            viewModelScope.launch {
                SocketListenersCoroutine(this@MainViewModel)()
                // Nothing subscribes to Connected: the new socket is opened here once its listeners are on, as the
                // notification screen opens its own (InitSocketCoroutine).
                socket?.takeIf { !it.connected && hasEmail }?.connect()
            }
            onSuccess?.invoke()
        }
    }

    sealed class Marker {
        class MarkerImpl: Marker()
    }

    sealed class UiEvent {
        class NavigateEvent(val navigationType: NavigationType): UiEvent()
        class LoadingToggle(val isVisible: Boolean): UiEvent()
        class UriEvent(val uri: Uri): UiEvent()
        data class AdultToggle(val isVisible: Boolean): UiEvent()
        class MessageEvent2(val text: String): UiEvent()
        class ContestEvent(val titleInput: TitleInput): UiEvent()
        class ToastEvent(val toastMessage: ToastMessage): UiEvent()
        class AttachmentEvent(val message: MessageItem, val attachment: Attachment?): UiEvent()
        class ProgressVisibility(val isVisible: Boolean): UiEvent()
        class EmptyEvent: UiEvent()
        class EmptyEvent2: UiEvent()
        class AlarmPushNotificationUpdated: UiEvent()
        data object JoinSuccess: UiEvent()
        data object FailedToLoadTitle: UiEvent()
        data object ShowRequestPermissionNotification: UiEvent()
        // Requests the navigation screen handles under these names.
        class OpenReplyList(val parent: Serializable): UiEvent()
        data object OpenScreen: UiEvent()
        data object ClearCache: UiEvent()
    }

    /** Whether the navigation screen's NSFW toggle takes touches (off while a verification is pending). */
    enum class ToggleEvent { Enabled, Disabled }

    val toggleEvents = MutableSharedFlow<ToggleEvent>(extraBufferCapacity = 1)

    fun sendToggleEvent(event: ToggleEvent) {
        toggleEvents.tryEmit(event)
    }

    sealed interface LoadingState {
        data object Loading : LoadingState
        data object NotLoading : LoadingState
    }

    val contestsList = MutableLiveData<List<Contest>>()

    internal val progressVisibleState = MutableStateFlow(true)
    val progressVisible = progressVisibleState.asStateFlow()

    var toastMessage: ToastMessage? = null

    var isRefreshing = false

    val navigationHistory = mutableSetOf<NavigationType>()

    private val adultVisibleState = MutableStateFlow(true)
    val adultVisible = adultVisibleState.asStateFlow()

    val isContestsLoading = MutableStateFlow(false)
    val isLoadingTitle = MutableStateFlow(false)

    var hasConsent: Boolean? = null
    var hasMarketingConsent: Boolean? = null

    /**
     * Read once at construction, so later changes in the local repository are not reflected here.
     */
    val deepLinkBase = useCase.localRepository.getClickDateTimeMyTab()

    // The explore screen's filter as the explore setting screen last answered it (NavigationSnackbarHandler).
    val exploreSetting = MutableStateFlow<ExploreSetting?>(null)

    val selectedTitle = MutableStateFlow<TitleInput?>(null)
    val selectedTitleFlow = selectedTitle.asStateFlow()
    val selectedMessage = MutableStateFlow<MessageItem?>(null)
    val selectedMessageFlow = selectedMessage.asStateFlow()
    var socket: SocketEventSender? by ConnectionHolder::current

    val retryCountState = MutableStateFlow(0)
    val retryCount = retryCountState.asStateFlow()

    // The open tab's position, the notification dot (tab layout) and the alarm indicator, as the
    // socket's check-push answer and the tab listener set them.
    val tabPositionState = MutableStateFlow(0)
    val tapLayoutPushState = MutableStateFlow(false)
    var isPremium: Boolean? = null
    val alarmPushState = MutableStateFlow(false)

    // Resets the socket retry counter or increases it by one.
    internal fun updateRetryCount(reset: Boolean) {
        retryCountState.value = if (reset) 0 else retryCount.value + 1
    }

    // False once a deep link came in (MainActivity); the bubble chat's visibility, which a
    // notification's link turns off (HandleIntentCoroutine).
    val deepLinkState = MutableStateFlow(true)
    val belviViaVisible = MutableStateFlow(true)

    /** A deep link needs a signed-in user: with none, the session counts as expired and sign-in opens again. */
    fun needLogin() {
        if (!isCurrentUserIdValid) SessionEventManager.publishSessionExpired()
    }

    /**
     * The socket answered 401 or the user signed out: sign-in opens again through the session's
     * expiry (MainActivity relaunches the splash). A null action does nothing.
     */
    fun runAction(action: SessionAction?) {
        when (action) {
            is SessionAction.RedoSignIn, is SessionAction.NavigateToStart -> SessionEventManager.publishSessionExpired()
            null -> Unit
        }
    }

    fun handleDeepLink(deepLinkUrl: String) {
        viewModelScope.launch {
            RouteDeepLinkCoroutine(
                viewModel = this@MainViewModel,
                url = deepLinkUrl
            )()
        }
    }

    val languageCodeState = MutableStateFlow(LanguageCode.from(currentUserId))

    val languageCode = languageCodeState.asStateFlow()

    fun navigate(navigationType: NavigationType) {
        // Navigation is ignored while a title is selected.
        if (selectedTitleFlow.value != null) {
            return
        }
        // Once added to navigationHistory, a type is not emitted again unless it is removed from
        // the set.
        if (!navigationHistory.contains(navigationType)) {
            navigationHistory.add(navigationType)
            launchWithInput(uiEvents, UiEvent.NavigateEvent(navigationType))
        }
    }

    fun emitEventFlow(event: UiEvent.AdultToggle) {
        viewModelScope.launch {
            uiEvents.emit(event)
        }
    }

    /** Reads the signed-in user's profile again into the stored user. */
    fun loadUserInfo() {
        viewModelScope.launch { settingUseCase.findMyProfile().onSuccess { getUserState().applyUser(it) } }
    }

    /** Empties the app's cache folder (the navigation screen's ClearCache request). */
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Forgets the user here once signed out elsewhere (settings): the socket closes, the stored user is cleared. */
    fun clearSession() {
        socket?.disconnect()
        socket = null
        getUserState().applyUser(null)
    }

    /**
     * Registers this device for push with the app's version and the device's locale; members only,
     * and nothing is sent while the installation id or the messaging token is missing.
     */
    fun sendDeviceInfo(country: String, language: String, appVersion: String?, appVersionCode: Long?) {
        if (!hasEmail()) return
        viewModelScope.launch {
            runCatching {
                val installationId = getInstallationId("installation-id-not-found-in-main-update-fcm")
                val token = getMessagingToken("fcm-token-not-found-in-main-update-fcm")
                if (installationId != null && token != null) {
                    // In the order registerDevice takes them: user, device, token, agreement, time zone,
                    // country, language, platform, model, OS version, app version and version code.
                    useCase.updateFcmToken(
                        getUserState().userId, installationId, token, true, TimeZone.getDefault().id,
                        country, language, "AOS", Build.MODEL, Build.VERSION.RELEASE,
                        appVersion.orEmpty(), appVersionCode,
                    )
                }
            }
        }
    }

    /** Fetches remote config; its force-update minimums then reach the screens' update check. */
    fun checkAppUpdate() {
        RemoteConfigStore.instance().fetchAndActivate().addOnSuccessListener {
            RemoteConfigStore.updatedKeysFlow.value =
                setOf("aos_force_update_min_version_code", "aos_onestore_force_update_min_version_code")
        }
    }

    fun getIsFirstMarketing(invoker: SwitchedInvoker) {
        viewModelScope.launch {
            // The push option is only loaded and passed on while isFirstMarketing reports true.
            if (useCase.localRepository.isFirstMarketing()) {
                getUserPushOption { UiActionLambda(invoker, 3)(it) }
            }
        }
    }

    /**
     * Loads the user's push option and passes it to [action]; failures are printed.
     */
    fun getUserPushOption(action: (PushOption) -> Unit) {
        viewModelScope.launch {
            val userId = getUserState().userId
            useCase.pushOption(userId)
                .onSuccess { option ->
                    action(option)
                }
                .onFailure { error ->
                    error.printStackTrace()
                }
        }
    }
}
