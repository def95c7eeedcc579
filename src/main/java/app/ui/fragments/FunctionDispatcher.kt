/*
 * Runs a single UI action for a fragment or dialog, selected by kind: hiding a view, sending an
 * identity-verification result and dismissing a dialog, setting gender, navigating back, toggling
 * an NSFW setting or a see-more state in view model scope, invoking a plain callback, handling
 * profile report, block and unblock actions, or showing image options. p1 is read only by the
 * profile branch.
 */
package app.ui.fragments

import androidx.lifecycle.viewModelScope
import app.chat.message.Gender
import app.chatbot.introduction.toggleIsOpenSeeMore
import app.callbacks2.ActionHandler
import app.dispatch.CallbackDispatcher
import app.extension.navigateBack
import app.extension.createDialog
import app.profile2.UserAction
import app.report2.ReportTarget
import com.fenterio.chatbot.assets.common.ui.BaseInformationFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.super_shampoo.ShampooRefillAlertFragment
import com.fenterio.common.picker.EvvaDorFragment
import com.fenterio.main.my.ToggleNsfwCoroutine
import com.fenterio.main.ui.NavigationFragment
import com.fenterio.profile.ui.ProfileFragment
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import app.result.sendFragmentResult
import com.fenterio.setting.jalvoMex.ui.JalvoMexDialog
import app.dialog.ClickActionLambda
import app.dialog.showImageOptions
import com.fenterio.main.my.edit.profile.EditProfileFragment

/**
 * kind picks the branch and fixes what target and p1 must be; a wrong pairing throws
 * ClassCastException. Every branch returns Unit.
 */
class FunctionDispatcher(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind without a branch fails with IllegalStateException from error.
        when (kind) {

            5 -> {
                (target as ChatBotSceneDetailFragment).setAlviLorVisible(false)
            }

            6 -> {
                // The flag is sent under request key KEY_IDENTIFY_VERIFICATION before the dialog
                // is dismissed.
                val bundle = bundleOf("KEY_GO_IDENTIFY_VERIFICATION" to true)
                val dialog = target as JalvoMexDialog
                sendFragmentResult(bundle, dialog, "KEY_IDENTIFY_VERIFICATION")
                dialog.dismiss()
            }

            7 -> {
                (target as BaseInformationFragment).viewModel.setGender(Gender.FEMALE)
            }

            10 -> {
                (target as ShampooRefillAlertFragment).navigateBack()
            }

            19 -> {
                val viewModel = (target as NavigationFragment).myViewModel
                // The toggle runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than when the fragment goes away.
                viewModel.viewModelScope.launch { ToggleNsfwCoroutine(viewModel).run() }
            }

            22 -> {
                (target as Function0<*>?)?.invoke()
            }

            23 -> {
                val action = p1 as UserAction
                val fragment = target as ProfileFragment
                // A null user makes the whole action a no-op.
                val user = fragment.viewModel.user.value

                if (user != null) {
                    when (action) {
                        UserAction.ReportAction -> {
                            // Report and block both require an email on the view model, and
                            // without one a sign-in dialog is shown instead; unblock skips this
                            // check.
                            if (fragment.viewModel.hasEmail()) {
                                val reportTarget = ReportTarget.User(user.id, user.username, user.writername)
                                fragment.reportLauncher.launch(reportTarget, null)
                            } else {
                                fragment.showSignInDialog(true)
                            }
                        }
                        UserAction.BlockAction -> {
                            if (fragment.viewModel.hasEmail()) {
                                // The confirmation dialog's action is built by CallbackDispatcher
                                // with code 24 and applied to the dialog lambda's receiver.
                                fragment.createDialog { CallbackDispatcher(fragment, 24)(this) }
                            } else {
                                fragment.showSignInDialog(true)
                            }
                        }
                        UserAction.UnblockAction -> fragment.createDialog { ActionHandler(fragment, 27)(this) }
                    }
                }
            }

            24 -> {
                val viewModel = (target as ChatBotCharacterIntroductionFragment).viewModel
                viewModel.viewModelScope.launch { viewModel.toggleIsOpenSeeMore() }
            }

            25 -> {
                (target as EvvaDorFragment).navigateBack()
            }

            15 -> {
                val fragment = target as EditProfileFragment
                // The chosen image option is handled by ClickActionLambda with code 13 on the same
                // fragment.
                fragment.showImageOptions(ClickActionLambda(fragment, 13))
            }
            else -> error("no branch for kind $kind in this version")
        }

        return Unit
    }
}
