/*
 * Runs one of several unrelated UI or view-model actions chosen by an integer scope, casting the
 * stored delegate to the type that branch expects. Each branch either fires an effect and returns
 * Unit, launching coroutines without waiting for them, or builds and returns a value such as a
 * paging source, a parent fragment or a parameter map.
 */
package app.callbacks

import androidx.lifecycle.viewModelScope
import app.chatbot.paging.ChatBotListViewModel
import app.chatbot.introduction.ChatBotCharacterIntroductionViewModel
import app.chatbot.introduction.UniverseIntroductionViewModel
import app.chatbot.introduction.ToggleLikeCoroutine
import app.chatbot.introduction.toggleLike
import explore.UniversesPagingSource
import explore.ExplorePageViewModel
import app.extension.runInScope
import app.main.MainViewModel
import json.JsonParams
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.user_persona.detail.AlviLorDetailFragment
import kotlinx.coroutines.launch

/**
 * Callers invoke an instance as a plain function; a delegate of the wrong type for its scope
 * throws ClassCastException at the cast.
 */
class SwitchedActionInvoker(
    val delegate: Any,
    val scope: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Any scope not listed, not only 14, reaches the final branch and casts the delegate to
        // ChatBotReviewFragment.
        return when (scope) {

            1 -> {
                val socket = (delegate as MainViewModel).socket
                val params = JsonParams()
                params.put("check-push", "event")
                // With a null socket nothing is sent and the branch still returns Unit.
                socket?.emit("check-push", params)
                Unit
            }

            2 -> (delegate as BaseInformationFragment).requireParentFragment()

            4 -> UniversesPagingSource(delegate as ExplorePageViewModel)
            5 -> (delegate as AlviLorDetailFragment).runInScope()
            9 -> {
                val d: ChatBotCharacterIntroductionViewModel = (delegate as ChatBotCharacterIntroductionFragment).viewModel
                // The toggle runs asynchronously in the view model's scope, so invoke returns
                // before the like state changes.
                d.viewModelScope.launch { d.toggleLike() }
                Unit
            }

            10 -> {
                val d: UniverseIntroductionViewModel = (delegate as ChatBotUniverseIntroductionFragment).viewModel
                d.viewModelScope.launch { ToggleLikeCoroutine(d).toggle() }
                Unit
            }

            11 -> {
                val map = HashMap<String?, Any?>()
                val uri = (delegate as ChatBotListViewModel).uri
                val names = uri.queryParameterNames
                val iterator: MutableIterator<*> = names.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as String
                    val param = uri.getQueryParameter(next)
                    // isAdult from the URI is dropped so the forced value below always wins, e.g.
                    // ?sort=new&isAdult=true yields {sort=new, isAdult=false}.
                    if (param != null && (next != "isAdult")) {
                        map.put(next, param)
                    }
                }
                map.put("isAdult", false)
                map
            }

            else -> { // case 14
                (delegate as ChatBotReviewFragment).publishReviewsResult()
            }
        }
    }
}
