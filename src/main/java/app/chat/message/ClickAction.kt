/*
 * Packs several click callbacks into one function object. kind picks the branch, and target, extra
 * and the incoming argument are cast to the types that branch expects. Kind 0 handles a persona
 * row's delete action, and kind 1 handles a report selection on a title detail screen. Kind 2
 * configures an AlertDialog.Builder for the long-term memories fragment, and every other kind does
 * so for the review fragment. Every branch returns Unit, and a mismatch between kind and the
 * passed objects shows up only at invoke time as a cast failure.
 */
package app.chat.message

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.chatbot.callbacks2.ActionHandler
import app.chatbot.detail2.ConfirmClickListener
import app.chatbot.longtermmemories.DialogActionListener
import app.chatbot.longtermmemories.DismissClickListener
import app.chatbot.review.ReviewDismissListener
import app.databinding.FragmentHostBinding2
import app.message.LikeAction
import app.report2.ReportTarget
import app.title.TitleItem
import app.title3.ReportItem
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesFragment
import com.fenterio.chatbot.review.ChatBotReviewFragment
import com.fenterio.title.ui.TitleDetailFragment
import com.fenterio.R

class ClickAction(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks that the argument is a View; the view is not used
                // afterwards.
                p1 as View
                with(target as ChatItemHelper) {
                    val personaViewHolder = extra as ChatItemHelper.PersonaViewHolder
                    // Position and item are read from the holder at click time, so the delete
                    // targets whatever row the holder shows when tapped.
                    itemFactory.applyCondition(
                        position = personaViewHolder.absoluteAdapterPosition,
                        item = personaViewHolder.binding.item,
                        action = LikeAction.Delete
                    )
                }
                return Unit
            }

            1 -> {
                p1 as ReportItem.Report
                with(target as TitleDetailFragment) {
                    // Only the shared Report.instance triggers anything; any other Report value
                    // returns Unit with no effect.
                    if (p1 == ReportItem.Report.instance) {
                        if (viewModel.isSignedIn()) {
                            // A null compactTitle makes the chain yield null, so nothing is
                            // launched.
                            viewModel.compactTitle?.let {
                                ReportTarget.Title(
                                    title = TitleItem(
                                        id = it.id,
                                        coverImage = it.coverImage?.path,
                                        title = it.title,
                                        description = it.description,
                                        status = it.status.code,
                                        statusTranslationKey = it.status.translationKey,
                                        numStars = it.numStars,
                                        numTaps = it.numTaps,
                                        userId = it.userId,
                                        username = it.user.username,
                                        writername = it.user.writername,
                                        type = it.type
                                    )
                                )
                            }?.let {
                                shareLauncher.launch(it, null)
                            }
                        } else {
                            // extra is cast to the binding only on this signed-out path and is
                            // handed with the fragment to ActionHandler as the sign-in callback.
                            val binding = extra as FragmentHostBinding2
                            this.showSignInDialog(
                                preLoginEnabled = true,
                                onSignedIn = ActionHandler(4, binding, this)
                            )
                        }
                    }
                }
                return Unit
            }

            2 -> {
                with(target as LongTermMemoriesHistoriesFragment) {
                    val alertDialogB = p1 as AlertDialog.Builder
                    alertDialogB.b(R.string.review_title)
                    // On this branch extra must be a String, which goes to DialogActionListener
                    // with position 0.
                    alertDialogB.d(R.string.IDS_BT_CONTINUE, DialogActionListener(this, extra as String, position = 0))
                    alertDialogB.c(R.string.IDS_COMMON_BUTTON_CANCEL, DismissClickListener())
                }
                return Unit
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, so an unknown kind still expects a
                // ChatBotReviewFragment target.
                with(target as ChatBotReviewFragment) {
                    val alertDialogB = p1 as AlertDialog.Builder
                    alertDialogB.b(R.string.personachat_long_term_memory_confirm_delete_memory)
                    // On this branch extra must be a ReviewItem, passed to ConfirmClickListener
                    // with position 1.
                    alertDialogB.d(R.string.tap_delete, ConfirmClickListener(this, extra as ReviewItem, position = 1))
                    alertDialogB.c(R.string.IDS_COMMON_BUTTON_CANCEL, ReviewDismissListener())
                }
                return Unit
            }
        }
    }
}
