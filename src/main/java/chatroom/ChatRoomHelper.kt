package chatroom

import java.util.UUID

/**
 * The chat room's session: one session id for every message sent while the room is open, the
 * clock that stamps shown replies, and the rows of the rerolled replies, newest last.
 */
class ChatRoomHelper {
    private val sessionId = UUID.randomUUID().toString()
    val saved = ArrayList<List<Any>>()

    fun getSessionId(): String = sessionId

    fun now(): Long = System.currentTimeMillis()

    fun save(items: List<Any>) {
        saved.add(items.toList())
    }
}
