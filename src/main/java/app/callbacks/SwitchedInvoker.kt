/*
 * Picks one of several fragment and view-model actions by an integer scope and runs it against the
 * delegate, which each branch casts to its own expected type. Results differ by branch: a Koin
 * ParametersHolder built from an intent extra, Unit after emitting a socket event or showing a
 * dialog, a parent fragment, a lazily created view model, or a ConcatAdapter of review lists.
 * Unlisted scopes all fall to the review-adapter branch.
 */
package app.callbacks

import android.os.Build
import androidx.recyclerview.widget.ConcatAdapter
import app.chatbot.flow.BundleSerializableCompat
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.assets.update_assets.scene.UpdateSceneFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.common.component.BaseDialog
import com.fenterio.follow.ui.FollowFragment
import com.fenterio.main.marketing_agree_dialog.ui.MarketingAgreeDialog
import com.fenterio.main.ui.NavigationFragment
import app.main.MainViewModel
import app.chatbot.callbacks2.UiClickHandler as SwitchedCallback
import json.JsonParams
import org.koin.core.parameter.ParametersHolder
import java.io.Serializable

class SwitchedInvoker(
    val delegate: Any,
    val scope: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (scope) {
            0 -> {
                var serializable: Serializable? = null
                val extras = (delegate as FollowFragment).activity?.intent?.extras
                // Without extras the holder still carries one element, null, rather than being
                // empty.
                if (extras != null) {
                    // From API 33 the typed lookup is used
                    serializable = if (Build.VERSION.SDK_INT >= 33) {
                        BundleSerializableCompat.getContractInputSerializable(extras)
                    } else {
                        extras.getSerializable("contractInput")
                    }
                }
                ParametersHolder(mutableListOf<Any?>(serializable))
            }
            3 -> {
                val socketEventSender = (delegate as MainViewModel).socket
                val params = JsonParams()
                params.put("join", "event")
                socketEventSender?.emit("join", params)
                Unit
            }
            4 -> (delegate as BaseInformationFragment).requireParentFragment()
            6 -> (delegate as UpdateSceneFragment).showDialog()
            // Reading value forces the lazy view model to be created on the first call.
            7 -> (delegate as BaseDialog<*>).viewModelLazy.value
            11 -> {
                val navFragment = delegate as NavigationFragment
                val existingDialog = navFragment.marketingAgreeDialog
                // An already added dialog is left alone, so repeated calls do not stack a second
                // copy.
                if (existingDialog != null && existingDialog.isAdded) {
                    // dialog already shown
                } else {
                    if (navFragment.isAdded && !navFragment.isDetached && !navFragment.isRemoving) {
                        val activity = navFragment.getActivity()
                        // A null activity counts as active; only a finishing activity blocks the
                        // dialog.
                        val activityActive = activity == null || !activity.isFinishing()
                        val fragmentManager = navFragment.getChildFragmentManager()
                        if (activityActive && !fragmentManager.isStateSaved()) {
                            val dialog = MarketingAgreeDialog()
                            val listener = SwitchedCallback(navFragment, 20)
                            // Each result the dialog passes to its callback is forwarded to the
                            // SwitchedCallback built with scope 20.
                            dialog.callback = { listener(it) }
                            val transaction = fragmentManager.beginTransaction()
                            transaction.add(0, dialog, null)
                            transaction.commitAllowingStateLoss()
                            // The reference is stored so the check above can detect this dialog on
                            // the next call.
                            navFragment.marketingAgreeDialog = dialog
                        }
                    }
                }
                Unit
            }
            else -> { // case 17
                val fragment = delegate as ChatBotReviewFragment
                // Pinned reviews come first, so they appear above the regular review list.
                ConcatAdapter(fragment.pinnedReviewAdapter, fragment.reviewAdapter)
            }
        }
    }
}
