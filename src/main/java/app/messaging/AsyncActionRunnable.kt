/*
 * Runs a deferred check on a list item's content text and reports an expand state for that item to
 * the adapter's click events. The caller picks the action by id. Only id 2 is handled: message
 * must be the view holder and target the adapter.
 */
package app.messaging

import androidx.appcompat.widget.AppCompatTextView
import app.chat.message.BrowseItemAdapterHelper
import app.extension.isEllipsized
import app.message.LikeAction as ExpandState

/**
 * Runs one of several deferred actions, chosen by [id], on [message] and [target].
 */
class AsyncActionRunnable(
	@JvmField val id: Int,
	@JvmField val message: Any?,
	@JvmField val target: Any?
) : Runnable {

	/**
	 * Fixes id to 2, storing the holder as message and the adapter as target.
	 */
	constructor(view: AppCompatTextView, holder: BrowseItemAdapterHelper.UniverseViewHolder, adapter: BrowseItemAdapterHelper) :
		this(2, holder, adapter)

	override fun run() {
		when (id) {
			2 -> {
				val holder = message as BrowseItemAdapterHelper.UniverseViewHolder
				val messageView = holder.binding.contentText
				val ellipsized = messageView.isEllipsized()
				val binding = holder.binding
				val adapter = target as BrowseItemAdapterHelper
				// The isEllipsized result picks the state. Either branch passes the holder's
				// current absolute adapter position and its status view.
				if (ellipsized) {
					adapter.clickEvents.applyCondition(
						holder.absoluteAdapterPosition,
						binding.status,
						ExpandState.VisibleExpended
					)
				} else {
					adapter.clickEvents.applyCondition(
						holder.absoluteAdapterPosition,
						binding.status,
						ExpandState.InVisibleExpended
					)
				}
			}
			else -> error("AsyncActionRunnable: no id $id")
		}
	}
}
