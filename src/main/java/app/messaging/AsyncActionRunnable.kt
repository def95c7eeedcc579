package app.messaging

import androidx.appcompat.widget.AppCompatTextView
import app.message.MessageAdapter
import app.model.ExpandState
import app.util.TextViewUtils

/**
 * Runs one of several deferred actions, chosen by [id], on [message] and [target].
 */
class AsyncActionRunnable(
	@JvmField val id: Int,
	@JvmField val message: Any?,
	@JvmField val target: Any?
) : Runnable {

	/**
	 * Always selects action 2. The view argument is not stored.
	 */
	constructor(view: AppCompatTextView, holder: MessageAdapter.ViewHolder, adapter: MessageAdapter) :
		this(2, holder, adapter)

	override fun run() {
		when (id) {
			2 -> {
				val holder = message as MessageAdapter.ViewHolder
				val messageView = holder.binding.message
				val ellipsized = TextViewUtils.isEllipsized(messageView)
				val binding = holder.binding
				val adapter = target as MessageAdapter
				// Ellipsized text reports VisibleExpended, otherwise InVisibleExpended, for the
				// same position and item.
				if (ellipsized) {
					adapter.listener.onItemAction(
						holder.absoluteAdapterPosition,
						binding.item,
						ExpandState.VisibleExpended
					)
				} else {
					adapter.listener.onItemAction(
						holder.absoluteAdapterPosition,
						binding.item,
						ExpandState.InVisibleExpended
					)
				}
			}
			else -> error("AsyncActionRunnable: no id $id")
		}
	}
}
