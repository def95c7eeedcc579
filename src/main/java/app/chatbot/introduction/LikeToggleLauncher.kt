/*
 * Toggles the like state: if already liked, launches an UnlikeJob in the view model's scope;
 * otherwise launches viewModel.like().
 */
package app.chatbot.introduction

import descriptors.scopeOf
import kotlinx.coroutines.launch

class LikeToggleLauncher(private val viewModel: IntroductionViewModel) {

    fun run() {
        if (viewModel.liked.value) {
            viewModel.scopeOf().launch { UnlikeJob(viewModel).run() }
        } else {
            viewModel.scopeOf().launch { viewModel.like() }
        }
    }
}
