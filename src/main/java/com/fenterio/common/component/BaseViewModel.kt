/*
 * Provides a base ViewModel that screens extend for user and store-type state, progress handling,
 * one-shot UI events and analytics. User data comes from Koin-injected UserState. Progress is a
 * single shared progressState slot that is forwarded to an optional replyAction listener:
 * withProgress and withProgressFlow set a loading state first, then replace it with a Done state
 * built from that state's message when the work ends. Events travel through a buffered channel
 * exposed as a flow. Result flows are routed to optional per-outcome collectors through
 * CollectingFlowCollector or ErrorHandlingCollector.
 */
package com.fenterio.common.component

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.CollectingFlowCollector
import app.chatbot.flow.ErrorHandlingCollector
import app.chatbot.flow.SnackBarType
import app.transaction.ui.ShopHistoryItem
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory
import com.fenterio.App
import descriptors.ProgressListenerAdapter
import fenterio.dialog.BelviViaAlertDialogModel
import app.extension.isTrue
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.bundle2.LoadResult
import app.bundle2.StoreType
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.domain.ServerError
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.region.LanguageCode
import app.usecase.CensorshipUseCase
import app.di2.UserState
import app.util.ExceptionUtils

/**
 * Properties declared with by inject() are resolved lazily, so Koin looks up userState and app
 * only when a member first reads them.
 */
open class BaseViewModel(val store: CensorshipUseCase? = null) : ViewModel(), KoinComponent {
    /**
     * The JvmName stops the generated getter from clashing with the getUserState() function below,
     * which has the same JVM signature.
     */
    @get:JvmName("userStateValue")
    val userState: UserState by inject()
    val app: App by inject()
    var progressState: ComponentState? = null
        set(value) {
            // Only a non-null state is forwarded to the listener
            if (value != null) {
                // The listener runs before the field is assigned, so code inside the callback that
                // reads progressState still sees the previous value.
                replyAction?.callback(value)
            }
            field = value
        }

    /**
     * Yields null only when the store type is OneStore, oneStoreFlow holds true and currentUserId
     * passes LanguageCode.isValid; in every other case it is false, never true.
     */
    val oneStoreBillingFlag: Boolean?
        get() = when {
            ExceptionUtils.storeType() == StoreType.OneStore &&
                userState.oneStoreFlow.value.isTrue &&
                isCurrentUserIdValid -> null
            else -> false
        }

    /**
     * Reads the current value of displayLanguageFlow and turns null into an empty string.
     */
    val currentUserId: String
        get() = userState.displayLanguageFlow.value.orEmpty()

    val isCurrentUserIdValid: Boolean
        get() = LanguageCode.isValid(currentUserId)

    /**
     * True when userState.userId is non-null and non-empty; the function of the same name returns
     * this value.
     */
    val hasEmail: Boolean
        get() = userState.userId.orEmpty().isNotEmpty()

    fun hasEmail(): Boolean = hasEmail

    /**
     * Null for users whose adult flag is true on OneStore builds, false otherwise.
     */
    val oneStoreRestrictionFlag: Boolean?
        get() = when {
            ExceptionUtils.storeType() == StoreType.OneStore && userState.adult.isTrue -> null
            else -> false
        }

    val eventLiveData = MutableLiveData<Any>()
    /**
     * BUFFERED capacity lets sends complete without a waiting collector until the buffer fills.
     * Because the flow comes from receiveAsFlow, each event reaches one collector only and is not
     * broadcast to all of them.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    var replyAction: ProgressListenerAdapter? = null
    private val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The base events under names that the view models' own eventChannel/eventFlow (of their own
     * event types) leave free.
     */
    val baseEventChannel: Channel<Event> get() = eventChannel
    val baseEventFlow: Flow<Event> get() = eventFlow

    /**
     * Each call starts its own coroutine in viewModelScope, so the caller gets a Job instead of
     * suspending, and a pending emit is cancelled when the ViewModel is cleared.
     */
    fun <T> FlowCollector<T>.launchWithInput(action: T): Job =
        viewModelScope.launch {
            this@launchWithInput.emit(action)
        }

    /** The two-argument form the view models call: emits [action] into [flow] in viewModelScope. */
    @JvmName("launchWithInputOn")
    fun <T> launchWithInput(flow: FlowCollector<T>, action: T): Job = flow.launchWithInput(action)

    /**
     * Behaves the same as launchWithInput under a different name.
     */
    fun <T> emitEvent(flow: FlowCollector<T>, event: T): Job = flow.launchWithInput(event)

    fun getUserState(): UserState = userState

    fun updateProgress(state: ComponentState?) {
        progressState = state
    }

    /**
     * MutableStateFlow does not notify collectors when the new value equals the current one.
     */
    fun <T> updateState(state: MutableStateFlow<T>, value: T) {
        state.value = value
    }

    fun showToast(message: String?) {
        // A null message sets progressState to null, which clears it without calling replyAction;
        // a non-null message becomes a Done state carrying that text.
        progressState = message?.let { ComponentState.Done(it) }
    }

    suspend fun <R> withProgressFlow(
        hideKeyboard: Boolean = false,
        showBackDialogOption: Boolean = true,
        action: suspend () -> Flow<R>,
    ): Flow<R> {
        // The loading state is set before action runs, but Done is applied only when the returned
        // flow completes, so a flow that is never collected leaves the loading state in place.
        val state = startProgress(byApi = hideKeyboard, showBackDialogOption = showBackDialogOption)
        val flow = action()
        // onCompletion also runs on error or cancellation. It passes the message of the state
        // created above, so a null message clears progress.
        return flow.onCompletion { showToast(state.message) }
    }

    suspend fun <R> withProgress(
        hideKeyboard: Boolean = false,
        showBackDialogOption: Boolean = true,
        action: suspend () -> R,
    ): R {
        val state = startProgress(byApi = hideKeyboard, showBackDialogOption = showBackDialogOption)
        // The finally block replaces the loading state even when action throws or the coroutine is
        // cancelled, so progress is not left showing.
        try {
            return action()
        } finally {
            showToast(state.message)
        }
    }

    suspend fun <R> withProgressDefaults(action: suspend () -> R): R = withProgress(action = action)

    suspend fun <R> withProgressFlowDefaults(action: suspend () -> Flow<R>): Flow<R> = withProgressFlow(action = action)

    fun startProgress(
        byApi: Boolean,
        showBackDialogOption: Boolean,
    ): ComponentState {
        // The wrappers pass hideKeyboard in as byApi. For example, withProgress(hideKeyboard =
        // true) sets LoadState(showBackDialogOption = true), and the default false sets Progress.
        val state = when {
            byApi -> ComponentState.LoadState(showBackDialogOption = showBackDialogOption)
            else -> ComponentState.Progress(showBackDialogOption = showBackDialogOption)
        }
        progressState = state
        return state
    }

    fun refreshProgressText() {
        // Re-applies the current message as a Done state; if progressState is null or has no
        // message, progressState becomes null.
        progressState?.message.run {
            showToast(this)
        }
    }

    fun trackAnalyticsEvent(event: AnalyticsEvent) {
        // OneStore builds return before Airbridge is touched, so no user data or event is sent
        // there.
        if (ExceptionUtils.storeType() == StoreType.OneStore) {
            return
        }
        // The current Airbridge user's id and email are set on every call, before any event is
        // tracked.
        val currentUser = Airbridge.getCurrentUser().apply {
            id = userState.userId
            email = userState.email
        }
        // AnalyticsEvent is sealed, so this when must stay exhaustive and each new subclass needs
        // a branch. On sign-out the event is tracked before expireUser is called.
        when (event) {
            AnalyticsEvent.SignIn -> {
                currentUser.setAttribute("isVerifiedEmail", userState.verified)
                currentUser.setAttribute("username", userState.username.orEmpty())
                Airbridge.trackEvent(StandardEventCategory.SIGN_IN)
            }

            AnalyticsEvent.SignOut -> {
                Airbridge.trackEvent(StandardEventCategory.SIGN_OUT)
                Airbridge.expireUser()
            }

            AnalyticsEvent.SignUp -> {
                currentUser.setAttribute("isVerifiedEmail", userState.verified)
                currentUser.setAttribute("username", userState.username.orEmpty())
                Airbridge.trackEvent(StandardEventCategory.SIGN_UP)
            }

            is AnalyticsEvent.OrderCompleted -> {
                // The sku and amount of the completed product are sent along with the fixed
                // category text.
                Airbridge.trackEvent(
                    StandardEventCategory.ORDER_COMPLETED,
                    "inapp_android",
                    event.order.sku,
                    event.order.amount,
                )
            }

            AnalyticsEvent.UsedShampoo -> Airbridge.trackEvent("custom.used.shampoo")
            AnalyticsEvent.ProvideSuperShampoo -> Airbridge.trackEvent("custom.provide.supershampoo")
            AnalyticsEvent.SendFirstMessage -> Airbridge.trackEvent("custom.send.first.message")
            AnalyticsEvent.SendMessage -> Airbridge.trackEvent("custom.send.message")
            AnalyticsEvent.VerifiedComplete -> Airbridge.trackEvent("custom.verified.complete")
        }
    }
    fun sendEvent(event: Event) {
        // A coroutine is launched so callers need not suspend; send suspends only when the buffer
        // is full, and a pending send is dropped when viewModelScope is cancelled.
        viewModelScope.launch { eventChannel.send(event) }
    }

    fun <T> createStateFlow(): MutableStateFlow<LoadResult<T>> {
        // New flows start in LoadResult.Loading, so collectors see loading until another value is
        // set.
        return MutableStateFlow(LoadResult.Loading())
    }

    /**
     * Event is a plain interface, not sealed, so other types may implement it and a when over it
     * needs an else branch.
     */
    interface Event {
        data object Back : Event
        data object ClearFocus : Event

        sealed interface DisconnectEvent : Event {
            data class TimeOut(val isGoBack: Boolean = false) : DisconnectEvent
            data class Disconnect(val isGoBack: Boolean) : DisconnectEvent
        }

        data object NonExistUser : Event
        data object NonExistentUser : Event
        data class CensorshipDetected(val detected: Boolean, val words: List<String>, val fieldId: String?) : Event
        data class UnknownError(val isGoBack: Boolean) : Event

        data class ShowToast(
            val text: String? = null,
            @StringRes
            val textRes: Int? = null,
        ) : Event

        /**
         * type has no default and must be given; duration defaults to 1000.
         */
        data class ShowSnackBar(
            val text: String? = null,
            @StringRes val textRes: Int? = null,
            val type: SnackBarType,
            val duration: Int = 1000,
        ) : Event

        data class BelviViaAlertDialog(
            val belviViaAlertDialogModel: BelviViaAlertDialogModel,
        ) : Event

        sealed interface DialogRequest : Event {
            data object Confirm : DialogRequest
        }
        data object NavigateUp : Event
        data object SessionExpired : Event
        data object InfoDialog : Event
    }

    sealed class AnalyticsEvent {
        data object SignUp : AnalyticsEvent()
        data object SignIn : AnalyticsEvent()
        data object SignOut : AnalyticsEvent()
        /**
         * OrderCompleted is a plain class, so two instances are equal only when they are the same
         * object, unlike the data objects beside it.
         */
        class OrderCompleted(val order: ShopHistoryItem.ProductItem) : AnalyticsEvent()
        data object VerifiedComplete : AnalyticsEvent()
        data object SendMessage : AnalyticsEvent()
        data object SendFirstMessage : AnalyticsEvent()
        data object UsedShampoo : AnalyticsEvent()
        data object ProvideSuperShampoo : AnalyticsEvent()
    }

    // Emits the transformed value of a successful result; a failure is passed back untouched
    suspend fun <F, A> emit(
        result: Result<F>,
        collector: FlowCollector<A>,
        action: suspend (F) -> A,
    ): Result<F> {
        // Because a failure returns early, getOrThrow below cannot throw. For example,
        // Result.success(3) with action { it * 2 } emits 6 and returns success(3).
        if (result.isFailure) return result
        collector.emit(action(result.getOrThrow()))
        return result
    }

    /**
     * The JvmName avoids a JVM clash with the three-argument emit above, because the receiver
     * compiles to the first parameter.
     */
    @JvmName("emitResult")
    suspend fun <F, A> Result<F>.emit(collector: FlowCollector<A>, action: suspend (F) -> A): Result<F> =
        emit(this, collector, action)

    suspend fun <T> Flow<Result<T>>.collectWithOptionalSteps(
        onSuccess: FlowCollector<T>? = null,
        onServerError: FlowCollector<ServerError>? = null,
        onErrorMessages: FlowCollector<List<String>>? = null,
        onFailure: FlowCollector<Throwable>? = null,
        onIoError: FlowCollector<IOException>? = null,
        onLoading: FlowCollector<Boolean>? = null,
    ) {
        // Each Result goes to one step (see CollectingFlowCollector); onLoading gets true before
        // the request and false once the flow has ended, also when it fails or is cancelled.
        onLoading?.emit(true)
        try {
            // collect suspends until the upstream flow completes, so onLoading receives false only
            // after the last Result has been handled.
            collect(CollectingFlowCollector(this@BaseViewModel, onSuccess, onServerError, onErrorMessages, onFailure, onIoError))
        } finally {
            onLoading?.emit(false)
        }
    }

    /** The same steps, with the flow as the first argument (the form the view models' jobs call). */
    @JvmName("collectFlowWithOptionalSteps")
    suspend fun <T> collectWithOptionalSteps(
        flow: Flow<Result<T>>,
        onSuccess: FlowCollector<T>? = null,
        onServerError: FlowCollector<ServerError>? = null,
        onErrorMessages: FlowCollector<List<String>>? = null,
        onFailure: FlowCollector<Throwable>? = null,
        onIoError: FlowCollector<IOException>? = null,
        onLoading: FlowCollector<Boolean>? = null,
    ) = flow.collectWithOptionalSteps(onSuccess, onServerError, onErrorMessages, onFailure, onIoError, onLoading)

    /** The same steps under the names the introduction's coroutines (BlockCharacterCoroutine, FindChatCoroutine) give them. */
    suspend fun <T> Flow<Result<T>>.collectWithDefaults(
        collectSuccess: FlowCollector<T>? = null,
        collectServerError: FlowCollector<ServerError>? = null,
        collectUnknownError: FlowCollector<Throwable>? = null,
        collectNetworkError: FlowCollector<IOException>? = null,
    ) = collectWithOptionalSteps(onSuccess = collectSuccess, onServerError = collectServerError, onFailure = collectUnknownError, onIoError = collectNetworkError)

    /**
     * The error codes every screen shares raise the base events (as collectWithOptionalLambdas
     * does); any other error falls through to [block]. A null error does nothing.
     */
    suspend fun handleCommonError(error: Throwable?, block: suspend (Throwable) -> Unit) {
        // Only ServerError instances are inspected. Any other Throwable, or a ServerError with
        // another code, goes to block. For example, a ServerError with NON_EXIST_USER sends
        // NonExistUser and block is not called.
        if (error == null) return
        when ((error as? ServerError)?.errorCode) {
            ErrorCode.NON_EXIST_USER -> sendEvent(Event.NonExistUser)
            ErrorCode.NON_EXISTENT_USER -> sendEvent(Event.NonExistentUser)
            else -> block(error)
        }
    }

    /**
     * Unlike collectWithOptionalSteps, this form takes plain lambdas and hands them with this
     * ViewModel to ErrorHandlingCollector. It has no loading step but does have onFinally.
     */
    suspend fun <T> Flow<Result<T>>.collectWithOptionalLambdas(
        onNext: (suspend (T) -> Unit)? = null,
        onErrorMessages: (suspend (List<String>?) -> Unit)? = null,
        onServerError: ((ServerError) -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null,
        onFinally: (suspend () -> Unit)? = null,
    ) = collect(
        ErrorHandlingCollector(
            this@BaseViewModel,
            onNext,
            onErrorMessages,
            onServerError,
            onFailure,
            onFinally,
        )
    )
}
