// Branches of ItemActionHandler's id switch (kind) for another version's screens: no file of this tree builds ItemActionHandler with these ids,
// and they name classes this tree lacks. Moved verbatim out of ItemActionHandler.kt.
// Moved ids: 1, 3, 4, 5, else (kind 0, the comment row menu, moved back: ItemClickHandler kind 0 builds it).
package app.ui.callbacks

import action.ItemAction
import assets.AssetItemAdapter
import list.SelectableAdapter
import persona.adapter.PersonaAdapter
import androidx.lifecycle.viewModelScope
import com.fenterio.community.comment.CommentListFragment
import app.click.CommentItem
import community.CommentListEvent
import kotlinx.coroutines.launch
import app.report2.ReportTarget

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

// Kind 0 as the other version wrote it (CommentListEvent.ItemClick, CommentUpdateJob, CommentRequestJob, checkLogin exist in no file); the live kind 0 in ItemActionHandler.kt switches on the menu entry instead:
            0 -> {
                val event = arg as CommentListEvent.ItemClick
                // Event types are compared by their ordinal
                val ordinal = event.type.ordinal
                val fragment = owner as CommentListFragment
                // Reordering the event type enum changes which branch runs. Ordinal 5 updates
                // event.item, 7 reports, 12 sends a request, and any other ordinal does nothing.
                // Payload is only read as a CommentItem when the ordinal is not 5.
                if (ordinal != 5) {
                    val item = payload as CommentItem
                    if (ordinal != 7) {
                        if (ordinal == 12) {
                            // Actions 7 and 12 require login. Without it, checkLogin is given a
                            // callback to run once the user is logged in.
                            if (fragment.viewModel.isLoggedIn()) {
                                val viewModel = fragment.viewModel
                                viewModel.viewModelScope.launch(block = CommentRequestJob(viewModel, item, null))
                            } else {
                                fragment.checkLogin(true, onLoggedIn = FragmentLoginAction(fragment, 0))
                            }
                        }
                    } else if (fragment.viewModel.isLoggedIn()) {
                        val target = ReportTarget.Comment(item.id)
                        fragment.reportLauncher.launch(target, null)
                    } else {
                        fragment.checkLogin(true, onLoggedIn = FragmentAction(fragment, 0))
                    }
                } else {
                    val viewModel = fragment.viewModel
                    val item = event.item
                    viewModel.viewModelScope.launch(block = CommentUpdateJob(viewModel, item, null))
                }
                return Unit
            }

