// Branches of ItemActionHandler's id switch (kind) for another version's screens: no file of this tree builds ItemActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ItemActionHandler.kt.
// Moved ids: 1, 3, 4, 5, else.
package app.ui.callbacks

import action.ItemAction
import assets.AssetItemAdapter
import list.SelectableAdapter
import persona.adapter.PersonaAdapter

            1 -> {
                val item = (owner as PersonaAdapter.ViewHolder).binding.item
                // A holder with no bound item ignores the click.
                if (item != null) {
                    (payload as PersonaAdapter).onItemClick?.invoke(item)
                }
                return Unit
            }

            3 -> {
                val holder = owner as SelectableAdapter.ViewHolder
                val current = holder.binding.item
                val result = if (current == null) {
                    Unit
                } else {
                    val adapter = payload as SelectableAdapter
                    val item = holder.binding.item
                    // The position is read at click time and can be NO_POSITION (-1) if the holder
                    // has already been removed.
                    val position = holder.absoluteAdapterPosition
                    adapter.listener.onItemClick(position, null, item)
                    Unit
                }
                return result
            }

            4 -> {
                val listener = (owner as AssetItemAdapter).listener
                val holder = payload as AssetItemAdapter.NextHolder
                val item = holder.binding.item
                // Next, Prev and Delete differ only in the ItemAction passed. The item may be null
                // and is passed through as it is.
                listener.onItemAction(holder.absoluteAdapterPosition, item, ItemAction.Next)
                return Unit
            }

            5 -> {
                val listener = (owner as AssetItemAdapter).listener
                val holder = payload as AssetItemAdapter.PrevHolder
                val item = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, item, ItemAction.Prev)
                return Unit
            }

            else -> {
                val listener = (owner as AssetItemAdapter).listener
                val holder = payload as AssetItemAdapter.DeleteHolder
                val item = holder.binding.item
                listener.onItemAction(holder.absoluteAdapterPosition, item, ItemAction.Delete)
                return Unit
            }
