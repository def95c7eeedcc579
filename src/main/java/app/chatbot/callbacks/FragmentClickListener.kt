/*
 * Handles a dialog button tap by launching a delete in the fragment view model's scope and then
 * dismissing the dialog. Selector 0 deletes a reply by the review's id; any other value deletes
 * long-term memory histories from an Int list.
 */
package app.chatbot.callbacks

import android.content.DialogInterface
import app.chat.message.ReviewItem
import app.chatbot.longtermmemories.DeleteHistoriesJob
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.review.reply.ChatBotReplyFragment
import com.fenterio.chatbot.review.reply.deleteReply
import com.fenterio.common.component.Base2Fragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.Serializable

class FragmentClickListener(val index: Base2Fragment<*>, val dataObject: Serializable, val fragment: Int) : DialogInterface.OnClickListener {
    /**
     * The button index p1 is never read, so any button wired to this listener starts the delete.
     */
    override fun onClick(dialog: DialogInterface, p1: Int) {
        when (fragment) {
            0 -> {
                val viewModel = (index as ChatBotReplyFragment).getViewModel2()
                val reviewId = (dataObject as ReviewItem).id
                // The dialog is dismissed right after the job is handed to launch, without waiting
                // for it to finish.
                viewModel.viewModelScope.launch { deleteReply(viewModel, reviewId) }
                dialog.dismiss()
            }
            else -> {
                // Because the job runs in viewModelScope, it outlives the dismissed dialog and is
                // cancelled only when the view model is cleared.
                val viewModel = (index as LongTermMemoriesHistoriesDeleteFragment).getViewModel2()
                val list = dataObject as ArrayList<*>
                @Suppress("UNCHECKED_CAST") viewModel.viewModelScope.launch { DeleteHistoriesJob(list as ArrayList<Int>, viewModel).run() }
                dialog.dismiss()
            }
        }
    }
}
