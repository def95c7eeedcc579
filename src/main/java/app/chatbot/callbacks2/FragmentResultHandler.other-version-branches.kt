// Branches of FragmentResultHandler's id switch for another version's screens: no file of this tree builds FragmentResultHandler with these ids. Moved verbatim out of FragmentResultHandler.kt.
// Moved ids: 1. chatbot/ui/handlers/ImagePickerHandler.kt builds app.chatbot.callbacks.FragmentResultHandler 1, not this class.
package app.chatbot.callbacks2

import android.os.Bundle
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment

        1 -> {
            val requestKey = first as String
            val bundle = second as Bundle
            // A missing "KEY_REFRESH" reads as false, so no reload happens.
            val shouldRefresh = bundle.getBoolean("KEY_REFRESH")
            if (shouldRefresh) {
                (fragment as ChatBotUniverseDetailFragment).viewModel.loadDetails()
            }
            Unit
        }
