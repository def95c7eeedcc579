package app.ui.fragments

import android.view.View
import app.chatbot.tags.TagItemHelper
import app.message.LikeAction
import app.chatbot.tags.TagItem
import com.tnkfactory.ad.basic.TnkCpsSearchDialog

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
            else -> {
                val callback = (target as TagItemHelper).callback
                val viewHolder = holder as TagItemHelper.TagViewHolder
                val tag = viewHolder.binding.viewModel as TagItem.Tag
                // The position is read at click time, so it reflects any moves made after binding.
                callback.applyCondition(viewHolder.absoluteAdapterPosition, tag, LikeAction.Delete)
            }
        }
    }
}
