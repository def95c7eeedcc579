/*
 * Dispatches on an integer scope to fetch a parent fragment, build a scenes paging source, show a
 * notice, toggle a bookmark on a character or universe view model, or read the touch slop from a
 * context; any other scope throws IllegalStateException via error.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel
import app.chatbot.introduction.UniverseIntroductionViewModel
import app.chatbot.introduction.ToggleBookmarkCoroutine
import app.chatbot.introduction.toggleBookmark
import app.extension.runInScope
import app.extension.showNotice
import explore.ExplorePageViewModel
import explore.ScenesPagingSource
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.profile.ui.ProfileFragment
import android.content.Context
import android.view.ViewConfiguration
import kotlinx.coroutines.launch

class SwitchedTaskInvoker(
    val delegate: Any,
    val scope: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (scope) {
            4 -> (delegate as BaseInformationFragment).requireParentFragment()
            5 -> ScenesPagingSource(delegate as ExplorePageViewModel)
            12 -> (delegate as ProfileFragment).showNotice()
            13 -> {
                val d: ChatBotCharacterIntroductionViewModel = (delegate as ChatBotCharacterIntroductionFragment).viewModel
                // Launched without waiting, so invoke returns Unit before the bookmark changes.
                d.viewModelScope.launch { d.toggleBookmark() }
                Unit
            }

            14 -> {
                val d: UniverseIntroductionViewModel = (delegate as ChatBotUniverseIntroductionFragment).viewModel
                d.viewModelScope.launch { ToggleBookmarkCoroutine(d).toggle() }
                Unit
            }

            // The delegate must be a Context here; the result is a pixel distance scaled for
            // screen density.
            15 -> ViewConfiguration.get(delegate as Context).scaledTouchSlop
            else -> error("no branch for scope $scope in this version")
        }
    }
}
