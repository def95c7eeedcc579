/*
 * Once the fragment reaches the resumed state, shows and enables the bottom view only when the
 * view model reports no email.
 */
package app.chatbot.introduction

import androidx.core.view.isVisible
import app.databinding.RecyclerBinding8
import app.extension.awaitResumed
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import kotlinx.coroutines.CoroutineScope

class UpdateSignInCoroutine(
    val fragment: ChatBotCharacterIntroductionFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If awaitResumed returns false nothing changes. The binding is force-unwrapped and cast,
        // so at this point it must be a non-null RecyclerBinding8.
        if (fragment.awaitResumed()) {
            (fragment.binding!! as RecyclerBinding8).apply {
                bottomView.isEnabled = !fragment.fragmentViewModel.hasEmail
                bottomView.isVisible = !fragment.fragmentViewModel.hasEmail
            }
        }
    }

}
