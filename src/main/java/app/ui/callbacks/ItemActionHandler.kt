package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import app.attachment.ActionItem
import app.attachment.ActionType
import app.click.CommentItem
import app.click.ScreenState
import app.report2.ReportContract
import app.report2.ReportTarget
import com.fenterio.community.comment.CommentListFragment
import android.view.View
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.fenterio.chatbot.user_persona.create.CreateAlviLorCustomFragment
import com.fenterio.core.model.common.FileConfiguration
import create.PersonaImageJob
import app.capture.PhotoSource
import upload.uploadImage

/**
 * Dispatches on kind. Each branch casts owner and payload to what it needs, and kinds not listed
 * are treated as a delete on an AssetItemAdapter.
 */
class ItemActionHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The comment row menu of ItemClickHandler kind 0: the chosen entry comes back as an ActionItem.CommentItem.
                // The other version switched on its event type's ordinal (5 = delete, 7 = report, 12 = block); the live menu
                // offers exactly Delete, Report and Block, so the branch switches on the entry's ActionType.
                val event = arg as ActionItem.CommentItem
                val fragment = owner as CommentListFragment
                val item = payload as CommentItem
                val viewModel = fragment.viewModel
                // Only rows with a message (normal and parent comments) have a menu.
                val message = item.getMessageItem() ?: return Unit
                when (event.resource) {
                    ActionType.Delete -> viewModel.viewModelScope.launch { DeleteCommentCoroutine(viewModel, item).run() }
                    // Report and block need a signed-in user; without one the sign-in dialog opens instead.
                    ActionType.Report -> if (viewModel.getUserState().userId != null) {
                        val target = ReportTarget.Comment(message)
                        fragment.startActivity(ReportContract().createIntent(fragment.requireContext(), target))
                    } else {
                        fragment.showSignInDialog(true)
                    }
                    ActionType.Block -> {
                        val userId = viewModel.getUserState().userId
                        if (userId != null) {
                            // As PostListViewModel.block: the author goes on the user's hate list, then the list reloads.
                            viewModel.viewModelScope.launch {
                                viewModel.userHateUseCase.getUserHates(userId, message.userId).collect { result ->
                                    CommentListViewModel.reportServerError(viewModel, viewModel.emit(result, viewModel.events) { ScreenState.Refreshing() })
                                }
                            }
                        } else {
                            fragment.showSignInDialog(true)
                        }
                    }
                    else -> {}
                }
                return Unit
            }

            2 -> {
                val uri = arg as Uri?
                val fragment = owner as CreateAlviLorCustomFragment
                // A null Uri starts PersonaImageJob with the picker instead of uploading.
                if (uri != null) {
                    fragment.uploadImage(uri, FileConfiguration.Code.chat, FragmentAction(fragment, 15))
                } else {
                    fragment.lifecycleScope.launch(block = PersonaImageJob(payload as PhotoSource, fragment, null))
                }
                return Unit
            }

            else -> error("no branch for kind $kind in this version")
        }
    }
}
