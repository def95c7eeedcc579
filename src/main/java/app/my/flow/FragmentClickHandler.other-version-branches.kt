// Branches of FragmentClickHandler's id switch (section) for another version's screens: no file of this tree builds FragmentClickHandler with these ids,
// and they call members no file holds (LikeAction.LIKE). Moved verbatim out of FragmentClickHandler.kt.
// Moved ids: else.
package app.my.flow

import app.message.LikeAction
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import kotlinx.coroutines.flow.update
import chatlist.ChatListItem
import util.listItemPosition

            else -> {
                val element = item as ChatListItem
                val index = position as String
                propertyName as Int
                val deleteFragment = fragment as LongTermMemoriesHistoriesDeleteFragment
                // position is parsed into a LikeAction. Only LIKE toggles an entry; other actions
                // change nothing but still return true.
                val actionType = LikeAction.from(index)
                when (actionType) {
                    LikeAction.LIKE -> {
                        val value = element as? ChatListItem.DeleteItem
                        val adapter = deleteFragment.historiesAdapter
                        val target = if (adapter.currentList.isNotEmpty()) {
                            val found = if (adapter.currentList.isNotEmpty()) {
                                adapter.currentList.firstOrNull { it.id == value?.itemId }
                            } else {
                                null
                            }
                            val foundPosition = listItemPosition(adapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (target != null) {
                            // Toggle the selection of the clicked entry
                            val payload = (target.second as? ChatListItem.DeleteItem)?.apply { isSelected = !isSelected }
                            adapter.notifyItemChanged(target.first, payload)
                        }
                        // Recomputed over the whole list after the toggle, so the flag reflects
                        // every entry and not just the clicked one.
                        val isAnySelected = deleteFragment.historiesAdapter.currentList
                            .filterIsInstance<ChatListItem.DeleteItem>().any { it.isSelected }
                        val logger = deleteFragment.viewModel
                        logger.uiState.update { it.copy(isAnySelected = isAnySelected) }
                    }
                    else -> {
                        // No action required
                    }
                }
                return true
            }
