/*
 * Base holder for list rows: subclasses expose the bound item, and the extension helpers wire view
 * clicks to a ConditionEvaluator, passing the adapter position and item as read when the event
 * fires, not when the row was bound.
 */
package adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chatbot.flow.ConditionEvaluator
import app.extension.DebouncedClickListener
import app.extension.setDebouncedClickListener
import com.google.android.material.chip.Chip

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract var item: T?

    val context: Context
        get() = itemView.context

    /**
     * Returns true so the long click counts as handled and no ordinary click follows from it.
     */
    fun <U> View.longClick(onItem: ConditionEvaluator<in T>, i: U? = null) = setOnLongClickListener {
        onItem.evaluateWithValue(absoluteAdapterPosition, item, i)
        true
    }

    fun <U> View.throttleClick(onItem: ConditionEvaluator<in T>, i: U? = null, intervalMs: Long? = null) {
        setDebouncedClickListener(intervalMs) {
            onItem.applyCondition(absoluteAdapterPosition, item, i)
        }
    }

    fun View.throttleClick(onItem: ConditionEvaluator<in T>, intervalMs: Long? = null) =
        throttleClick(onItem, null, intervalMs)

    /**
     * Attaches to the chip's close icon, not the chip body; a null interval becomes 100.
     */
    fun Chip.throttleClick(intervalMs: Long? = null, action: (View) -> Unit) {
        setOnCloseIconClickListener(DebouncedClickListener(intervalMs ?: 100, action))
    }
}
