/*
 * Click handler: mode 0 files a report using the id of the value in secondaryFlow, and any other
 * mode launches ChatBotOpenAction mode 1, which opens the chat screen, and then shows loading.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment

class ChatBotDetailUserHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as View

        when (mode) {
            0 -> {
                val selectedUser = fragment2.viewModel2.secondaryFlow.value
                // A null value in secondaryFlow passes a null reportReason.
                fragment2.showReportDialog(reportReason = selectedUser?.id)
            }

            else -> {
                fragment2.launchAction(ChatBotOpenAction(fragment2, 1))
                fragment2.showLoading(isAnalyticsScreen = false)
            }
        }

        return Unit
    }
}
