// The refill check of ChatListRefreshRunnable for another version's ChatBotViewModel: it reads refillRequired and sends RefillEvent,
// which no file of this tree holds (the tree's VM has no refill-required state or event). Moved verbatim out of ChatListRefreshRunnable.kt.
package app.chatbot.callbacks2

import com.fenterio.chatbot.RefillEvent

        // Checked even when shouldRefresh is false. A null refillRequired value makes the Boolean
        // cast throw.
        if (fragment.viewModel.refillRequired.value as Boolean) {
            fragment.viewModel.sendEventAsync(RefillEvent)
        }
