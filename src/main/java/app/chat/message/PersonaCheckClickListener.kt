package app.chat.message

import android.view.View
import app.message.LikeAction

/**
 * Click on the pinned review row's pin icon: sends Pin for the bound review, as the review row's pin icon does.
 */
class PersonaCheckClickListener(
    private val helper: BrowseItemAdapterHelper,
    private val holder: BrowseItemAdapterHelper.PersonaViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        helper.clickEvents.applyCondition(holder.absoluteAdapterPosition, holder.binding.mItem, LikeAction.Pin)
    }
}
