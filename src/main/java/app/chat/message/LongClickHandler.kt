/*
 * A single long-click listener whose kind selects the behaviour. Kinds 0 and 1 send a CopyContent
 * action for a narrative or an assistant chat row through the helper's itemFactory. Any other kind
 * opens an image preview dialog from a report screen. target and data are cast per kind, so they
 * must match it.
 */
package app.chat.message

import android.os.Bundle
import android.view.View
import app.bundle.emptyBundle
import app.extension.showDialogSafely
import app.message.LikeAction
import app.report2.ReportTarget
import com.fenterio.common.custom_dialog.PreviewImageDialog
import com.fenterio.report.ui.ReportFragment

class LongClickHandler(
    private val kind: Int,
    private val target: Any,
    private val data: Any
): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        return when (kind) {
            0 -> {
                return with(target as ChatItemHelper) {
                    val narrativeViewHolder = this@LongClickHandler.data as ChatItemHelper.NarrativeViewHolder
                    // The factory's Boolean result becomes the listener's return value and decides
                    // whether the long click is consumed.
                    itemFactory.evaluateWithValue(
                        i = narrativeViewHolder.absoluteAdapterPosition,
                        t = narrativeViewHolder.binding.message,
                        value = LikeAction.CopyContent
                    )
                }
            }

            1 -> {
                return with(target as ChatItemHelper) {
                    val assistantViewHolder =
                        this@LongClickHandler.data as ChatItemHelper.AssistantViewHolder
                    itemFactory.evaluateWithValue(
                        i = assistantViewHolder.absoluteAdapterPosition,
                        t = assistantViewHolder.binding.viewModel,
                        value = LikeAction.CopyContent
                    )
                }
            }

            else -> {
                val fragment = target as ReportFragment
                // This local target shadows the constructor's target and from here on means the
                // reported image.
                val target = this@LongClickHandler.data as ReportTarget.AiImage
                val dialog = PreviewImageDialog()
                // Existing arguments are copied into a new Bundle before the path and ratio keys
                // are added, so earlier arguments survive.
                dialog.arguments = Bundle(dialog.arguments ?: emptyBundle()).apply {
                    putString("preview_image_path", target.imagePath)
                    putString("preview_image_ratio", target.ratio)
                }
                fragment.showDialogSafely(dialog)
                // This branch always consumes the long click.
                true
            }
        }
    }
}
