package chatbot.universe.detail

import android.view.View
import app.databinding.MainPagerBinding2
import app.extension.awaitResumed
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment

/**
 * Once [awaitResumed] returns true, enables and shows the divider only while the view model has no email.
 */
internal suspend fun ChatBotUniverseDetailFragment.updateSignInCoroutine() {
    // Nothing changes unless awaitResumed returns true.
    if (awaitResumed()) {
        val divider = (binding!! as MainPagerBinding2).divider
        // Both states follow hasEmail: without an email the divider is enabled and visible.
        divider.isEnabled = !fragmentViewModel.hasEmail()
        divider.visibility = if (fragmentViewModel.hasEmail()) View.GONE else View.VISIBLE
    }
}
