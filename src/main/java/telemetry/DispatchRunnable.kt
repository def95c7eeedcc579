/*
 * A Runnable whose task is chosen by an integer kind; kind 1 is the only one handled, and run
 * throws for any other. The public constructor builds kind 1 from a persona view holder and
 * adapter helper, ignoring the text view it is given. When run, it checks whether the holder's
 * name view is ellipsized and reports VisibleExpended or InVisibleExpended for the holder's
 * position and item through the adapter's click events.
 */
package telemetry

import androidx.appcompat.widget.AppCompatTextView
import app.chat.message.BrowseItemAdapterHelper
import app.chat.message.BrowseItemAdapterHelper.PersonaViewHolder
import app.message.LikeAction
import app.extension.isEllipsized

// kind selects which task run() performs
class DispatchRunnable private constructor(
    val kind: Int,
    var target: Any?,
    var argument: Any?,
) : Runnable {

    constructor(view: AppCompatTextView, holder: PersonaViewHolder, adapter: BrowseItemAdapterHelper) : this(1, holder, adapter)

    override fun run(): Unit {
        when (kind) {
            1 -> {
                val holder = target as PersonaViewHolder
                val message = holder.binding.nameView
                val adapter = argument as BrowseItemAdapterHelper
                val chatItemBinding = holder.binding
                if (message.isEllipsized()) {
                    adapter.clickEvents.applyCondition(holder.absoluteAdapterPosition, chatItemBinding.mItem, LikeAction.VisibleExpended)
                } else {
                    adapter.clickEvents.applyCondition(holder.absoluteAdapterPosition, chatItemBinding.mItem, LikeAction.InVisibleExpended)
                }
                return
            }
            else -> error("DispatchRunnable: no kind $kind")
        }
    }
}
