package listener

import android.view.View
import app.chat.message.BrowseItemAdapterHelper
import app.message.LikeAction

/**
 * Click on the pinned review row's container (kind 1): opens the review list for the bound review.
 */
class PersonaClickListener(
    private val kind: Int,
    private val holder: BrowseItemAdapterHelper.PersonaViewHolder,
    private val helper: BrowseItemAdapterHelper,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> helper.clickEvents.applyCondition(holder.absoluteAdapterPosition, holder.binding.mItem, LikeAction.GoListView)
            else -> error("PersonaClickListener: no kind $kind")
        }
    }
}
