/*
 * Implements a one-argument function whose behaviour is chosen by the index given at construction.
 * Each branch casts the argument and the stored target to the types it needs, and the function
 * returns Unit. The branches start comment loading, conditionally invoke a callback, toggle a
 * sound setting, submit a scene, configure an alert dialog, forward a gallery URI, toggle see-more
 * state, or signal a child fragment. Any unhandled index throws IllegalStateException.
 */
package app.ui.callbacks

import android.net.Uri
import android.view.View
import account.AccountType
import androidx.core.os.bundleOf
import com.fenterio.main.my.ui.MyFragment
import pages.Tab
import androidx.appcompat.app.AlertDialog.Builder
import androidx.lifecycle.viewModelScope
import com.fenterio.R
import app.attachment.AttachmentPicker
import app.callbacks.SwitchedInvoker
import app.capture.PhotoSource
import app.chatbot.introduction.ToggleSeeMoreCoroutine
import app.databinding.RecyclerListBinding5
import app.ui.persona.DialogClickListener
import com.fenterio.chatbot.assets.create_assets.scene.ui.CreateSceneFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.common.model.PushOption
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.main.explore.ui.ExploreSettingFragment
import com.fenterio.profile.ui.ProfileFragment
import kotlinx.coroutines.launch

// Callback shared by several screens; [actionIndex] selects which action runs on [target].
public class UiActionLambda(
    val target: Any,
    val actionIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val target = target
        when (actionIndex) {
            0 -> {
                // The Boolean argument is only cast and never read, so a non-Boolean argument
                // throws ClassCastException.
                p1 as Boolean
                (target as CommentListFragment).startLoading()
            }
            3 -> {
                // The target is invoked only when the push option's ad agreement flag is false.
                if ((p1 as PushOption).isAdAgreement) Unit else (target as SwitchedInvoker).invoke()
            }
            6 -> {
                p1 as View
                val viewModel = (target as ExploreSettingFragment).getViewModel2()
                // The current value is read from soundEnabledFlow, but its negation is written to
                // soundEnabled; for example, true there becomes false here.
                val enabled = !(viewModel.soundEnabledFlow.value as Boolean)
                viewModel.soundEnabled.value = enabled
            }
            7 -> {
                p1 as View
                (target as CreateSceneFragment).submitIfValid()
            }
            8 -> {
                val builder = p1 as Builder
                builder.setMessage(R.string.alert_caution_title)
                // The positive button gets a DialogClickListener over the binding with index 0.
                // Because the dialog is not cancelable, back presses and outside taps do not
                // dismiss it.
                builder.setPositiveButton(R.string.ok, DialogClickListener(target as RecyclerListBinding5, 0))
                builder.setCancelable(false)
            }
            15 -> {
                p1 as Uri
                (target as AttachmentPicker).let { picker ->
                    picker.uriCallback.invoke(PhotoSource.FromGallery, p1)
                }
            }
            20 -> {
                p1 as View
                val viewModel = (target as ChatBotUniverseIntroductionFragment).getViewModel2()
                // The toggle runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { ToggleSeeMoreCoroutine(viewModel).toggle() }
            }
            11 -> {
                p1 as View
                (target as MyFragment).apply {
                    // binding!! throws if the view binding is null. The tab is resolved from the
                    // pager position together with the account type.
                    when (Tab.fromPosition(binding!!.pager.currentItem, AccountType.from(viewModel.accountTypeName()))) {
                        // Only the Posts tab sends a post-list result with post-list-create set to
                        // true; the other tabs do nothing.
                        Tab.Posts -> childFragmentManager.setFragmentResult(
                            "post-list",
                            bundleOf("post-list-create" to true),
                        )
                        else -> Unit
                    }
                }
            }
            else -> error("no branch for actionIndex $actionIndex in this version")
        }
        return Unit
    }
}
