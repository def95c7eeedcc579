/*
 * Handles a click in one of two ways chosen by kind: an email form is cleared by resetting both
 * the view model's input state and the text field to empty, or a tag is deleted by passing the
 * holder's adapter position, its Tag and LikeAction.Delete to the helper's callback.
 */
package app.ui.fragments

import android.view.View
import app.chatbot.tags.TagItemHelper
import app.databinding.EditTextFormBinding
import app.message.LikeAction
import app.chatbot.tags.TagItem
import com.fenterio.setting.email.ui.EmailVerificationFragment

/**
 * kind decides the types: 0 needs EmailVerificationFragment and EditTextFormBinding, and any other kind needs TagItemHelper and TagViewHolder.
 */
class ClickListenerDispatcher(
    val kind: Int,
    val target: Any,
    val holder: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as EmailVerificationFragment
                val binding = holder as EditTextFormBinding

                fragment.viewModel.emailInputState.value = ""
                binding.input.setText("")
            }
            else -> {
                val callback = (target as TagItemHelper).callback
                val viewHolder = holder as TagItemHelper.TagViewHolder
                val tag = viewHolder.binding.viewModel as TagItem.Tag
                // absoluteAdapterPosition is read at click time, so the holder's current place in
                // the adapter is used.
                callback.applyCondition(viewHolder.absoluteAdapterPosition, tag, LikeAction.Delete)
            }
        }
    }
}
