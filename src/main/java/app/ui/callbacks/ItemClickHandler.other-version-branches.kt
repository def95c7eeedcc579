// Branches of ItemClickHandler's id switch (kind) for another version's screens: no file of this tree builds ItemClickHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ItemClickHandler.kt.
// Moved ids: 1 (kind 0, the comment list rows, moved back: CommentListFragment builds it).
package app.ui.callbacks

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.attachment.ActionType
import app.click.CommentItem
import com.fenterio.common.model.Comment
import app.comment.CommentAction
import app.dialog.showActionSheet
import app.notification.NotificationItem
import app.notification.setting.UpdatePushOptionsCoroutine
import app.profile2.ProfileInput
import com.fenterio.community.comment.CommentListFragment
import com.fenterio.community.reply.ReplyListFragment
import com.fenterio.setting.notification.ui.NotificationSettingFragment
import kotlinx.coroutines.launch

            1 -> {
                val notification = item as NotificationItem.Notification2
                val settingFragment = fragment as NotificationSettingFragment
                // Both flags are read before any update, so the checks below compare against the
                // previous state.
                val adAgreement = settingFragment.viewModel.adAgreementState.value
                val nightAdAgreement = settingFragment.viewModel.nightAdAgreementState.value
                val code = notification.code
                val checked = notification.checked
                if (code == "isAdAgreement") {
                    // Night ads depend on ad agreement. Turning ad agreement off while night ads
                    // are on sends false for both. Otherwise only the ad value is sent, with null
                    // for night.
                    if (!checked && nightAdAgreement) {
                        settingFragment.viewModel.updateAdAgreement(false, false)
                    } else {
                        settingFragment.viewModel.updateAdAgreement(checked, null)
                    }
                } else if (code == "isNightAdAgreement") {
                    // Turning night ads on while ad agreement is off sends true for both flags.
                    if (checked && !adAgreement) {
                        settingFragment.viewModel.updateAdAgreement(true, true)
                    } else {
                        settingFragment.viewModel.updateAdAgreement(null, checked)
                    }
                } else {
                    val vm = settingFragment.viewModel
                    // disabledCodes holds only switched-off codes, each mapped to false, and
                    // switching a code back on removes its entry. The whole map is sent
                    // afterwards, not just the changed code.
                    if (checked) {
                        vm.disabledCodes.remove(code)
                    } else {
                        vm.disabledCodes[code] = false
                    }
                    val codes = vm.disabledCodes
                    vm.viewModelScope.launch { UpdatePushOptionsCoroutine(vm, codes)() }
                }
                true
            }

// Kind 0's Write case (CommentAction.Write: no row of CommentAdapter sends it; the live LikeAction codes have no Write), moved out when kind 0 came back:
                    // Writing a comment goes through requireLogin, with the UiActionLambda passed
                    // as onLoggedIn.
                    CommentAction.Write -> listFragment.showSignInDialog(
                        true,
                        onResult = { UiActionLambda(listFragment, 0)(it) }
                    )

