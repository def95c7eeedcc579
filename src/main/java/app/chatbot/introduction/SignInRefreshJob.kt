/*
 * After waiting for the fragment to be resumed, shows and enables the linearLayout only when the
 * view model reports no email.
 */
package app.chatbot.introduction

import android.view.View
import app.extension.awaitResumed
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment

class SignInRefreshJob(private val fragment: ChatBotUniverseIntroductionFragment) {

    suspend fun run() {
        // If awaitResumed returns false, the views are left unchanged.
        if (fragment.awaitResumed()) {
            fragment.binding.apply {
                linearLayout.isEnabled = !fragment.getViewModel2().hasEmail()
                linearLayout.visibility =
                    if (fragment.getViewModel2().hasEmail()) View.GONE else View.VISIBLE
            }
        }
    }
}
