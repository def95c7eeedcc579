/*
 * Click handler for the character detail fragment: mode 0 goes back, and any other mode opens a
 * dialog only when the current toolbar type is UNBLOCK, doing nothing otherwise.
 */
package app.chatbot.detail2

import android.view.View
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.common.model.ToolbarType
import app.extension.createDialog

class ChatBotDetailToolbarHandler(
    private val fragment2: ChatBotCharacterDetailFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        p1 as View

        when (mode) {
            0 -> fragment2.onBackClicked()

            else -> {
                val toolbarType = fragment2.viewModel2.toolbarTypeFlow.value
                if (toolbarType == ToolbarType.UNBLOCK) {
                    // The dialog's contents come from the builder branch of
                    // ChatBotDetailDialogHandler, mode 2.
                    fragment2.dialog = fragment2.createDialog(
                        ChatBotDetailDialogHandler(
                            fragment2 = fragment2,
                            mode = 2
                        )
                    )
                }
            }
        }

        return Unit
    }
}
