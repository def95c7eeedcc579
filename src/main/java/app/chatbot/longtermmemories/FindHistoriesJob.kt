/*
 * Hands a page stream of histories to the fragment's adapter, and run suspends for as long as the
 * adapter's submitData does.
 */
package app.chatbot.longtermmemories

import androidx.paging.PagingData
import app.history.LongTermMemoryHistory
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment

class FindHistoriesJob(
    private val fragment: LongTermMemoriesHistoriesFragment,
) {
    suspend fun run(pagingData: PagingData<LongTermMemoryHistory>) {
        fragment.adapter.submitData(pagingData)
    }
}
