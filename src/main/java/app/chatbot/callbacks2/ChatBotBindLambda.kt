/*
 * Bundles three numbered two-input callbacks and a fallback: invoke casts target and argument to
 * the types a branch expects, then runs it. Branch 0 trims the fragment's chat input list to the
 * message count the view model holds. It then submits the trimmed list with a LatchRunnable that
 * carries a FragmentAction for the given message. Branch 1 closes a producer channel and then the
 * streaming call. Branch 2 and the fallback build and return a pager or a paging source.
 */
package app.chatbot.callbacks2

import app.chat.message.ChatMessage
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel
import app.chatbot.introduction.TriggerImagesPager
import app.chatbot.paging.CharactersPagingSource
import app.chatbot.paging.ChatBotListViewModel
import app.dispatch.LambdaHandler
import app.dispatch.LatchRunnable
import app.streaming.StreamingManager
import com.fenterio.chatbot.ChatBotFragment
import kotlinx.coroutines.channels.ProducerScope

/**
 * Several callbacks that each take a target and an argument; [type] selects which one runs.
 */
class ChatBotBindLambda(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        val c = argument

        val b = target

        return when (type) {
            0 -> {
                val parent = c as ChatMessage
                val fragment = b as ChatBotFragment

                val action = FragmentAction(0, fragment, parent)
                // When the input list is empty, nothing is trimmed and the action never runs.
                if (!fragment.getChatInputAdapter2().currentList.isEmpty()) {
                    // Number of messages to keep in the list
                    var id = 0
                    // In streaming mode the count is the size of the current page; if pageIndex is
                    // out of range, getOrNull yields null and the count stays 0, which empties the
                    // list.
                    if (fragment.viewModel.isStreamingMode) {
                        val pageHistory = fragment.viewModel.pageHistory
                        val pages = pageHistory.history.toList()
                        val currentPage = pages.getOrNull(pageHistory.pageIndex()) as List<*>?
                        if (currentPage != null) {
                            id = currentPage.size
                        }
                    } else {
                        // Otherwise the count is the number of chats. For example, 5 chats with 8
                        // rows keep the first 5 rows.
                        id = fragment.viewModel.chats.toList().size
                    }
                    fragment.viewModel.pendingMessages.clear()
                    val index2 = fragment.getChatInputAdapter2()
                    val copy0 = index2.currentList.toMutableList()
                    // A list shorter than the count becomes empty rather than kept whole. For
                    // example, 3 rows with a count of 5 submit an empty list.
                    val availableMessages = if (copy0.size >= id) {
                        val copy = copy0.take(id).toMutableList()
                        copy.addAll(emptyList())
                        copy
                    } else {
                        emptyList()
                    }
                    val listt = availableMessages.toList()

                    // ListAdapter runs the LatchRunnable as the commit callback, once the new list
                    // has been applied.
                    index2.submitList(listt, LatchRunnable(fragment, listt, action, 1))
                }
                Unit
            }
            1 -> {
                (b as ProducerScope<*>).channel.close(null)
                val s = c as StreamingManager
                val c2 = s.call

                c2?.close()
                Unit
            }
            2 -> {
                val at = b as ChatBotCharacterIntroductionViewModel
                val text = c as String

                TriggerImagesPager(at, text)
            }
            else -> {
                CharactersPagingSource(b as LambdaHandler, c as ChatBotListViewModel)
            }
        }
    }
}
