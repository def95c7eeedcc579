/*
 * Forwards a chip's close-icon click to the helper's callback as LikeAction.Delete, with the
 * holder's current adapter position and bound tag.
 */
package app.chatbot.tags

import android.view.View
import app.message.LikeAction

class DeleteClickListener(val helper: TagItemHelper, val holder: TagItemHelper.TagViewHolder): View.OnClickListener {
    override fun onClick(view: View?) = helper.callback.applyCondition(holder.absoluteAdapterPosition, holder.binding.viewModel as TagItem.Tag, LikeAction.Delete)
}
