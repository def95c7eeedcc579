package chatroom

import app.chatbot.model2.RerollPageState
import chatitem.ChatItem
import java.util.UUID

/**
 * The chat room's session: one session id for every message sent while the room is open, the
 * clock that stamps shown replies, and the pages of the last reply (each reroll saves one; the
 * screen pages through them).
 */
class ChatRoomHelper {
    private val sessionId = UUID.randomUUID().toString()

    /** The rows of each version of the last reply, oldest first. */
    val pages = ArrayList<List<ChatItem>>()

    /** The page shown; the page to show once the list is ready, -1 for none. */
    var selectedIndex = 0
    var pendingIndex = -1

    fun getSessionId(): String = sessionId

    fun now(): Long = System.currentTimeMillis()

    /** Keeps a new version of the reply and shows it. */
    fun save(items: List<ChatItem>) {
        pages.add(items.toList())
        selectedIndex = pages.size - 1
    }

    fun pageCount(): Int = pages.size

    fun currentIndex(): Int = selectedIndex

    /** The shown page, one-based, and the number of pages. */
    fun pageInfo(): RerollPageState = RerollPageState(selectedIndex + 1, pages.size)

    fun previousPage(): List<ChatItem> {
        if (selectedIndex > 0) selectedIndex--
        return pages.getOrNull(selectedIndex).orEmpty()
    }

    fun nextPage(): List<ChatItem> {
        if (selectedIndex < pages.size - 1) selectedIndex++
        return pages.getOrNull(selectedIndex).orEmpty()
    }
}
