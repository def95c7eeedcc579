/*
 * Keeps up to 100 message pages, each keyed by the chatId of its first message, plus a cursor that
 * moves through them and wraps around at both ends. addPage skips a page whose key is already
 * held, drops the oldest page when full and moves the cursor to the newest page. pageRange reports
 * the cursor as a 1-based position with the total.
 */
package app.chatbot.model2

import app.chat.message.ChatMessage
import kotlin.math.max
import kotlin.math.min

class PageHistory {
    private var index = 0

    init {
        // The created state is not kept.
        RerollPageState(0, 0)
    }

    private val history = arrayListOf<List<ChatMessage>>()
    private var lastIndex: Int = -1

    fun addPage(messages: List<ChatMessage>) {
        val page = messages
        val key = page.getOrNull(0)?.chatId
        // An empty page has a null key, so it is skipped if another keyless page is already
        // stored.
        if (history.any { it.getOrNull(0)?.chatId == key }) {
            return
        }
        val maxPageHistory = 100 + 0
        // With 100 pages held, the oldest is removed before the add, so the size stays 100.
        if (history.size >= maxPageHistory) {
            history.removeAt(0)
        }
        history.add(page)
        index = pageCount() - 1
    }

    private fun currentIndex(): Int {
        val idx = max(0, index)
        return min(pageCount(), idx)
    }

    /**
     * Returns null unless at least two pages exist.
     */
    fun previousKey(): String? = if (history.size >= 2) history.getOrNull(currentIndex())?.firstOrNull()?.chatId else null

    fun pageCount() = history.size

    fun nextPage(): List<ChatMessage> {
        // With 3 pages, cursor 2 wraps to 0 and cursor 0 moves to 1; with no pages the result is
        // an empty list.
        index = if (currentIndex() >= pageCount() - 1) {
            0
        } else {
            currentIndex() + 1
        }
        return history.getOrNull(currentIndex()) ?: listOf()
    }

    fun previousPage(): List<ChatMessage> {
        // With 3 pages, cursor 0 wraps to 3 - 1 = 2 and cursor 2 moves to 1.
        index = (if (currentIndex() <= 0) {
            pageCount()
        } else {
            currentIndex()
        }) - 1
        return history.getOrNull(currentIndex()) ?: listOf()
    }

    /**
     * With no pages this gives (0, 0); with cursor 0 of 3 it gives (1, 3).
     */
    fun pageRange(): RerollPageState {
        return RerollPageState(
            min(currentIndex() + 1, pageCount()),
            pageCount()
        )
    }
}
