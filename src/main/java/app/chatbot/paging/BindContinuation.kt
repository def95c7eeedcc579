/*
 * Defines a suspend function object that starts SubmitPageCoroutine for the given fragment.
 */
package app.chatbot.paging

import com.fenterio.chatbot.list.ChatBotListFragment
import com.fenterio.chatbot.list.SubmitPageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lanvelin.CommonHelpers

class BindContinuation(val fragment: ChatBotListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job is launched in the scope that CommonHelpers.lifecycleScope returns for the
        // fragment, not in the scope passed in. invoke returns without waiting for the job.
        CommonHelpers.lifecycleScope(fragment).launch(block = SubmitPageCoroutine(fragment))
    }
}
