/*
 * Runs one of four click actions chosen by the kind code, casting the payload and the fragment to
 * the types that kind expects. Kind 0 launches an unlike routine for a review in the scene detail
 * view model's scope. Kind 1 opens the terms page through the sign-in fragment's capture launcher.
 * Kind 2 hands a review to the character detail fragment's share launcher as a report target, and
 * any other kind launches a review item routine in the review fragment's view model scope. A
 * fragment or payload of the wrong type for its kind makes the cast fail when invoked.
 */
package chatbot.scene.detail

import app.webpage.ToastMessage2
import app.report2.ReportTarget
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.chatbot.review.ReviewItemActionRoutine
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.common.component.LauncherFragment
import com.fenterio.signing.sign_in.ui.SignInFragment
import coroutines.CoroutineBuilders
import descriptors.ViewModelScopes
import app.chat.message.ReviewItem
import app.text.TagFormatter
import functions.NullaryFunction
import java.io.Serializable

class ActionRunner(private val fragment: Base2Fragment<*>, private val payload: Serializable?, private val kind: Int) : NullaryFunction<Any?> {
    /**
     * This constructor fixes kind to 2, so it always builds the report action for a character
     * detail fragment with the given review as payload.
     */
    constructor(character: ReviewItem, fragment: ChatBotCharacterDetailFragment) : this(fragment, character, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val payload = this.payload
                val fragment = this.fragment
                val vm = (fragment as ChatBotSceneDetailFragment).viewModel
                val character = payload as ReviewItem
                val id = character.id
                // The routine runs in the view model's scope, not the fragment's; the review id is
                // read first and passed alongside the whole item.
                CoroutineBuilders.launch(
                    ViewModelScopes.viewModelScope(vm),
                    null,
                    null,
                    ReviewUnLikeSuspendLambda(vm, id, character, null),
                    3
                )
            }
            1 -> {
                val payload = this.payload
                val fragment = this.fragment

                // terms page address for the locale passed in the payload
                val termsUrl = TagFormatter.concat("https://www.sample-app.example/", (payload as String) + "/policy#terms")

                // The context is null while the fragment is detached, so the success text is then
                // null, but the launch below still goes ahead without it.
                val context = (fragment as SignInFragment).context
                val successText = context?.getString(2131952866)
                fragment.captureLauncher.launch(ToastMessage2(termsUrl, true, successText, null, null))
            }
            2 -> {
                val payload = this.payload
                val fragment = this.fragment

                val character = payload as ReviewItem
                val launcherFragment: LauncherFragment = fragment as ChatBotCharacterDetailFragment
                // Only ReviewEntry and PinnedReview map to report targets, as Review2 and
                // BestReview; any other ReviewItem subtype makes this branch do nothing.
                if (character is ReviewItem.ReviewEntry) {
                    launcherFragment.shareLauncher.a(
                        ReportTarget.Review2(character),
                        null
                    )
                } else if (character is ReviewItem.PinnedReview) {
                    launcherFragment.shareLauncher.a(
                        ReportTarget.BestReview(character),
                        null
                    )
                }
            }
            else -> {
                val payload = this.payload
                val fragment = this.fragment

                val model = (fragment as ChatBotReviewFragment).viewModel
                val character = payload as ReviewItem
                CoroutineBuilders.launch(
                    ViewModelScopes.viewModelScope(model),
                    null,
                    null,
                    ReviewItemActionRoutine(model, character, null),
                    3
                )
            }
        }
        // Every kind ends here with Unit, since the work is done through side effects.
        return Unit
    }
}
