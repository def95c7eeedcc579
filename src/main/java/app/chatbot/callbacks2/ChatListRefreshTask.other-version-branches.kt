// The refill check of ChatListRefreshTask for another version's ChatBotViewModel: it reads refillRequired and sends RefillEvent,
// which no file of this tree holds (the tree's VM has no refill-required state or event). Moved verbatim out of ChatListRefreshTask.kt.
package app.chatbot.callbacks2

import com.fenterio.chatbot.RefillEvent

        // Checked whether or not the list was replaced. The value must be a non-null Boolean, or
        // the cast throws.
        if (fragment.viewModel.refillRequired.value as Boolean) {
            fragment.viewModel.sendEventAsync(RefillEvent)
        }
