/*
 * Once the fragment has started, marks every visible chat row as changed so the adapter rebinds
 * just those rows. It returns early when awaitStarted yields false, the layout manager is absent
 * or not linear, or no row is visible.
 */
package app.chatbot.callbacks2

import androidx.recyclerview.widget.LinearLayoutManager
import app.extension.awaitStarted
import com.fenterio.chatbot.ChatBotFragment
import kotlinx.coroutines.CoroutineScope

class VisibleRangeNotifier(
    private val fragment: ChatBotFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(fragment) {
            if (!awaitStarted()) {
                return
            }
            // binding!! throws if the view binding is already null at this point.
            val layoutManager = binding!!.content.recycler.layoutManager
                ?: return
            val linearLayoutManager = layoutManager as? LinearLayoutManager
                ?: return
            val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
            // A position of -1 means nothing is visible. For first 3 and last 7, the call passes
            // start 3 and count 7 - 3 + 1 = 5.
            if (firstVisible == -1 || lastVisible < firstVisible) {
                return
            }
            chatAdapter2.notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
        }
    }
}
