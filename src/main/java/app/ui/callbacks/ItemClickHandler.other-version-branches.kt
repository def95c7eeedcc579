// Branches of ItemClickHandler's id switch (kind) for another version's screens: no file of this tree builds ItemClickHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ItemClickHandler.kt.
// Moved ids: 0, 1.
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

            0 -> {
                val commentItem = item as CommentItem
                // A key that is not a String throws ClassCastException.
                val code = key as String
                val action = CommentAction.from(code)
                val listFragment = fragment as CommentListFragment
                when (action) {
                    // Writing a comment goes through requireLogin, with the UiActionLambda passed
                    // as onLoggedIn.
                    CommentAction.Write -> listFragment.requireLogin(
                        true,
                        onLoggedIn = UiActionLambda(listFragment, 0)
                    )

                    CommentAction.Like -> {
                        val vm = listFragment.viewModel
                        // The request is launched in viewModelScope, so it keeps running after the
                        // fragment's view is destroyed.
                        vm.viewModelScope.launch { LikeCommentCoroutine(vm, commentItem).run() }
                    }

                    CommentAction.Unlike -> {
                        val vm = listFragment.viewModel
                        vm.viewModelScope.launch { UnlikeCommentCoroutine(vm, commentItem).run() }
                    }

                    CommentAction.More -> {
                        // Own comments can only be deleted; others can be reported or blocked.
                        val items = if (listFragment.viewModel.currentUser.id == commentItem.comment.userId) {
                            listOf(ActionItem.CommentItem(ActionType.Delete, commentItem))
                        } else {
                            listOf(
                                ActionItem.CommentItem(ActionType.Report, commentItem),
                                ActionItem.CommentItem(ActionType.Block, commentItem)
                            )
                        }
                        listFragment.showActionSheet(
                            items,
                            true,
                            ItemActionHandler(0, listFragment, commentItem)
                        )
                    }

                    CommentAction.Reply -> {
                        // Only normal comments open the reply screen; every other CommentItem type
                        // is ignored.
                        if (commentItem is CommentItem.NormalItem) {
                            val replyListFragment = ReplyListFragment()
                            val parent = commentItem.comment
                            val bundle = bundleOf()
                            // The parent comment is stored under the qualified name of Comment, so
                            // the reading side needs that same key.
                            bundle.putSerializable(Comment::class.qualifiedName, parent)
                            replyListFragment.arguments = bundle
                            replyListFragment.anchorPair = ChapterPage(listFragment, commentItem)
                            listFragment.addFragment(replyListFragment)
                        }
                    }

                    CommentAction.Profile -> {
                        val input = ProfileInput(commentItem.comment.userId)
                        val options = listFragment.transitionOptions()
                        listFragment.profileLauncher.launch(input, options)
                    }

                    else -> {
                    }
                }
                true
            }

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
