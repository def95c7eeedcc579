// Branches of SwitchFunction2's id switch (tag) for another version's screens: no file of this tree builds SwitchFunction2 with these ids,
// and they name classes this tree lacks. Moved verbatim out of SwitchFunction2.kt.
// Moved ids: 2, 3, 4, 5, else.
package app.dispatch

import action.ItemAction
import picker.PickerAdapter
import review.ReviewAdapter
import store.StoreAdapter
import util.EventLogger

      2 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.DeleteMessageHolder
        val item = holder.binding.item
        val action = ItemAction.Delete
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }

      3 -> {
        val listener = (receiver as ReviewAdapter).listener
        val holder = captured as ReviewAdapter.DeleteReplyHolder
        val item = holder.binding.item
        val action = ItemAction.Delete
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }

      4 -> {
        val listener = (receiver as StoreAdapter).listener
        val holder = captured as StoreAdapter.ProductHolder
        val item = holder.binding.item
        val action = ItemAction.Purchase
        listener.onItemAction(holder.absoluteAdapterPosition, item, action)
        Unit
      }

      5 -> {
        @Suppress("UNCHECKED_CAST")
        val map = arg as HashMap<String, Any>
        EventLogger.log(captured as String, map)
        Unit
      }

      else -> {
        (receiver as PickerAdapter).onItemClick.invoke((captured as PickerAdapter.PickerHolder).binding.item)
        Unit
      }
