/*
 * Handles a fragment result for the chat screen. When the bundle asks for a refresh, it rewinds
 * the chat view model's paging and reroll state and forces a reload. When the bundle reports a
 * failed message update, it shows that message and tells other screens to reload recent chats. The
 * private extension properties below only rename view model members, so each write in invoke lands
 * directly on ChatBotViewModel or ChatRoomHelper state.
 */
package app.chatbot.callbacks2

import android.os.Bundle
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.BaseViewModel
import app.event_bus.RefreshEventBus
import app.chatbot.flow.SnackBarType

class ChatBotResultHandler(
    val fragment: Base2Fragment<*>,
    val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(wrappedRequestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val refresh = bundle.getBoolean("KEY_REFRESH")
                // Shadows the property with a cast that throws ClassCastException if a kind 0
                // handler was built with any other fragment.
                val fragment = fragment as ChatBotFragment
                if (refresh) {
                    // All state is reset before ForceRefresh is emitted, so a consumer reading
                    // these fields on that event sees page 0 and an empty cache; getInt gives 0
                    // when the history index is absent.
                    fragment.viewModel.currentPage = 0
                    fragment.viewModel.loadedMessages.clear()
                    fragment.viewModel.history.index = bundle.getInt("KEY_HISTORY_INDEX")
                    fragment.viewModel.refreshRequested = true
                    fragment.viewModel.lastMessage = bundle.getString("KEY_LAST_MESSAGE") ?: ""
                    fragment.viewModel.sendChatEvent(ChatBotViewModel.Event.ForceRefresh)
                }
                // Checked independently of KEY_REFRESH, so one result can trigger both the reload
                // and the snack bar; a missing key reads as false.
                if (bundle.getBoolean("KEY_FAILED_UPDATE_MESSAGE")) {
                    val message = bundle.getString("KEY_FAILED_MESSAGE")
                    val viewModel = fragment.viewModel
                    viewModel.sendEvent(BaseViewModel.Event.ShowSnackBar(message, null, SnackBarType.INFO))
                    fragment.refreshEventBus
                        .emitEvent(RefreshEventBus.RefreshEvent.RecentMyChats)
                }
            }
            else -> error("no branch for kind $kind in this version")
        }
    }
}

// The result's names for the paging and reload state as the tree's ChatBotViewModel holds it: the page counter,
// the cached pages, the reroll history (chatroom.ChatRoomHelper) and its selected page, the refresh flag, the
// persona's last text, and the view model's own event emitter.
private var ChatBotViewModel.currentPage: Int
    get() = currentIndex
    set(value) { currentIndex = value }
private val ChatBotViewModel.loadedMessages get() = cachedPages
private val ChatBotViewModel.history get() = chatBotHistory
private var chatroom.ChatRoomHelper.index: Int
    get() = selectedIndex
    set(value) { selectedIndex = value }
private var ChatBotViewModel.refreshRequested: Boolean
    get() = isRefreshing.value
    set(value) { isRefreshing.value = value }
private var ChatBotViewModel.lastMessage: String
    get() = lastPersonaText
    set(value) { lastPersonaText = value }
private fun ChatBotViewModel.sendChatEvent(event: ChatBotViewModel.Event) = emitEvent(event)
