/*
 * Pushes each PagingData emission into the fragment's history adapter; since submitData suspends
 * while that data stays current, appendNextPage runs only after it is replaced or invalidated.
 */
package app.chatbot.callbacks2

import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.fenterio.chatbot.ChatBotFragment

class ChatBotMessagesCollector<T : Any>(
    private val fragment: ChatBotFragment,
) : suspend (PagingData<T>) -> Unit {
    override suspend operator fun invoke(messages: PagingData<T>) {
        @Suppress("UNCHECKED_CAST")
        with(fragment.historyAdapter2 as PagingDataAdapter<T, *>) { submitData(messages) }
        with(fragment) { appendNextPage() }
    }
}
