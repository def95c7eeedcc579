/*
 * Runs one action chosen by the id given at construction, reading primary, secondary and the
 * invoke argument as payloads whose types depend on that id. Id 0 refreshes balance and shampoo
 * and opens the end drawer. Id 2 restores input after a failed send. Id 4 fills an alert dialog
 * builder. Any other id throws.
 */
package app.chatbot.callbacks2

import android.view.View
import android.view.ViewParent
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import app.chat.message.ChatMessage
import app.databinding.ChatBotFragmentBinding
import app.extension.hideKeyboard
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.ChatBotViewModel
import kotlinx.coroutines.launch

class UiActionHandler(
    private val id: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : (Any) -> Unit {

    /**
     * Stores id 1, with the message as primary and the fragment as secondary.
     */
    constructor(fragment: ChatBotFragment, message: ChatMessage) : this(1, message, fragment)

    override fun invoke(arg: Any) {
        when (id) {
            // Opens the end drawer after refreshing balance and shampoo
            0 -> {
                val binding = primary as ChatBotFragmentBinding
                binding.root.clearFocus()
                val fragment = secondary as ChatBotFragment
                val viewModel = fragment.viewModel
                // The balance fetch runs in viewModelScope and is not awaited, so refreshShampoo
                // and the drawer steps follow at once.
                viewModel.viewModelScope.launch(block = BalanceFetchTask(viewModel))
                fragment.viewModel.refreshShampoo()
                val drawerLayout = binding.drawerLayout
                val parent: ViewParent = drawerLayout.parent
                (parent as? View)?.hideKeyboard()
                // Checking isDrawerOpen stops a repeat click from opening an already open drawer
                // again.
                if (!drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    drawerLayout.openDrawer(GravityCompat.END)
                }
            }

            // Send failure
            2 -> {
                // arg must be the Throwable; secondary holds the text sent back to the input
                // through ReturnText.
                val error = arg as Throwable
                val viewModel = primary as ChatBotViewModel
                viewModel.stopLoading()
                viewModel.enableInput()
                viewModel.emitEvent(ChatBotViewModel.Event.ReturnText(secondary as String))
                // With shouldRetry false the retry callback never runs.
                viewModel.handleNetworkError(error, false) {}
            }

            // Notification setting alert dialog
            4 -> {
                val builder = arg as AlertDialog.Builder
                val title = primary as String?
                if (!title.isNullOrEmpty()) {
                    builder.setTitle(title)
                }
                builder.setMessage(secondary as String?)
                // The positive button uses a fixed string resource and a DismissClickListener.
                builder.setPositiveButton(2131952835, DismissClickListener())
            }

            else -> error("no branch for id $id in this version")
        }
    }
}
