/*
 * Holds the notification settings screen's state and turns its actions into use-case calls. load
 * fetches the user's push option and copies both agreement flags into the state flows. It then
 * sends AdAgreementLoaded and LoadingChanged(false) through eventChannel and replaces
 * disabledCodes with the server's map. modifyAgrees writes a switched row into that same map and
 * sends the whole map, so values loaded earlier travel with each change.
 */
package app.notification.setting

import app.bundle2.ServerErrorInfo
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.PushOption
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chatbot.flow.createEventFlow as createEventChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.notification.NotificationSettingItem
import org.joda.time.DateTime

@HiltViewModel
class NotificationSettingViewModel @Inject constructor(
    val useCase: NotificationSettingUseCase
) : BaseViewModel(null) {

    /**
     * Messages to the screen, queued on eventChannel through sendEvent.
     */
    sealed class Event {
        object Idle :Event()
        class Message(val message: String?) : Event()
        class ResultReceived(val result: ServerErrorInfo.Detail?) : Event()
        class LoadingChanged(val loading: Boolean) : Event()
        class AdAgreementLoaded(val adAgreedAt: DateTime?, val adAgreement: Boolean) : Event()
        class PushOptionLoaded(val pushOption: PushOption?) : Event()
    }

    val eventChannel = createEventChannel<Event>()

    /**
     * These defaults (ad on, night ad off) stand until load emits the server's flags.
     */
    val adAgreementState = MutableStateFlow(value = true)
    val nightAdAgreementState = MutableStateFlow(value = false)

    private val _disabledCodeInput = MutableStateFlow("")
    val disabledCodeInput = _disabledCodeInput

    /**
     * This is a var because load swaps in the server's map, so entries added by modifyAgrees
     * before that are dropped.
     */
    var disabledCodes = hashMapOf<String, Boolean>()

    val pushOptionState = MutableStateFlow<PushOption?>(value = null)

    /** The push configurations' total, null while the first page loads (SystemPushConfigurationsFlow). */
    val totalRecordsState = MutableStateFlow<Int?>(value = null)

    /** The screen's rows: the system push configurations in one page (SystemPushConfigurationsFlow). */
    fun getNotification() = Pager(PagingConfig(pageSize = 1000)) { SystemPushConfigurationsFlow(this) }.flow.cachedIn(viewModelScope)

    /**
     * A switched row: the ad and night-ad rows update the agreements, any other row its code in
     * disabledCodes (read back as the row's state), sent as the push options.
     */
    fun modifyAgrees(row: NotificationSettingItem.Notification) = viewModelScope.launch {
        when (row.code) {
            "isAdAgreement" -> UpdateAdAgreementCoroutine(this@NotificationSettingViewModel, row.check, null)()
            "isNightAdAgreement" -> UpdateAdAgreementCoroutine(this@NotificationSettingViewModel, null, row.check)()
            else -> {
                // For a row with code "X" switched off, the map gains "X" to false, and the full
                // map, not just that entry, is sent.
                disabledCodes[row.code] = row.check
                UpdatePushOptionsCoroutine(this@NotificationSettingViewModel, disabledCodes)()
            }
        }
    }

    fun sendEvent(event: Event) {
        launchWithInput(eventChannel, event)
    }

    // The same request and events as the settings screen's agreement switches (UpdateAdAgreementCoroutine).
    fun updateAdAgreement(adAgreement: Boolean?, nightAdAgreement: Boolean?) = viewModelScope.launch {
        UpdateAdAgreementCoroutine(this@NotificationSettingViewModel, adAgreement, nightAdAgreement)()
    }

    fun load() = viewModelScope.launch {
        // userId can be null here, and pushOption applies !! to it, which throws
        // NullPointerException for null.
        val userId = userState.userId
        // Only the success branch is handled, so a failed fetch sends neither AdAgreementLoaded
        // nor LoadingChanged(false).
        useCase.pushOption(userId)
            .onSuccess {
                adAgreementState.emit(it.isAdAgreement)
                nightAdAgreementState.emit(it.isNightAdAgreement)

                sendEvent(Event.AdAgreementLoaded(it.adAgreedAt, it.isAdAgreement))
                disabledCodes = it.disabledCode

                sendEvent(Event.LoadingChanged(false))
            }
    }

}
