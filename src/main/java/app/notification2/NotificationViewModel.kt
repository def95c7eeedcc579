/*
 * Holds the notification screen's shared state and owns the push socket. initSocket opens the
 * socket through InitSocketCoroutine. The socket's listeners then update unreadCount and emit
 * removeEvents, and JoinListener may swap in a new socket. readAll sends "remove-pushes" on the
 * current socket, and setRefreshing broadcasts reload signals on refreshEvents.
 */
package app.notification2

import alarm.adapter.AlarmItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.socket.SocketEventSender
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlarmType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class NotificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(null) {

    internal val pushListState = MutableStateFlow(emptyList<AlarmItem.Alarm>())
    val pushes = pushListState.asStateFlow()

    val refreshEvents = MutableSharedFlow<Boolean>()
    val refreshEventFlow = refreshEvents.asSharedFlow()

    private val alarmTypeState = MutableStateFlow(AlarmType.ALL)
    val alarmType = alarmTypeState.asStateFlow()

    internal val refreshingState = MutableStateFlow(true)
    val isRefreshing = refreshingState.asStateFlow()

    private val unreadCountState = MutableStateFlow(0)
    val unreadCount = unreadCountState.asStateFlow()

    val removeEvents = MutableSharedFlow<NotificationEvent>()

    /**
     * This is null until InitSocketCoroutine sets it, and it becomes null again when no user is
     * signed in; every use goes through safe calls.
     */
    var socket: SocketEventSender? = null

    /** Opens the push socket and registers its listeners (InitSocketCoroutine); NotificationFragment calls it. */
    fun initSocket() {
        viewModelScope.launch {
            try {
                InitSocketCoroutine(this@NotificationViewModel)()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The socket stays closed; a later initSocket call may open it.
            }
        }
    }

    fun setAlarmType(type: AlarmType) {
        alarmTypeState.value = type
    }

    /** Asks the push server to clear every notification; its "remove-pushes" answer raises RemoveSuccess. */
    fun readAll() {
        // With no socket yet, the request is not sent and no RemoveSuccess follows.
        socket?.emit("remove-pushes", JSONObject().apply { put("remove-pushes", "event") })
    }

    /** Tells the notification pages to reload (true) or that loading ended (false). */
    suspend fun setRefreshing(refreshing: Boolean) = SetRefreshingCoroutine(this, refreshing)()

    sealed class NotificationEvent {
        data object RemoveSuccess : NotificationEvent()
    }

    companion object {
        /**
         * reset sets the count to 0; otherwise it adds one, so 2 becomes 3. JoinListener resets
         * the count on a join answer of 200 and increments it on 401.
         */
        fun updateUnreadCount(viewModel: NotificationViewModel, reset: Boolean) {
            val newCount = if (reset) 0 else viewModel.unreadCount.value + 1
            viewModel.unreadCountState.value = newCount
        }
    }
}
