// Branches of FragmentClickHandler's id switch (section) for another version's screens: no file of this tree builds FragmentClickHandler with these ids
// (section 0's only builder is itself a moved branch, SwitchActionProvider's), and they call members no file holds (LikeAction.LIKE; ChatBotCharacterDetailFragment.setCharacterArgs, BrowseItem.personaId, MyAssetsFragment's viewModel.source). Moved verbatim out of FragmentClickHandler.kt.
// Section 1 moved here: its only builder is app/dispatch2/ActionDispatcher kind 20, which no file constructs (that branch now stands in ActionDispatcher.other-version-branches.kt),
// and it calls members no file holds (imagesAdapter, selectedImage, mutableSelectedImage, layoutImage, entity.TriggerImage).
// Moved ids: else, 1, 0 (0 moved back: MyAssetsFragment builds it; joined to setArgs/id/myTab).
package app.my.flow

import app.message.LikeAction
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import kotlinx.coroutines.flow.update
import chatlist.ChatListItem
import util.listItemPosition
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.main.my.ui.MyAssetsFragment
import app.chat.message.BrowseItem

            else -> {
                // Only the item and fragment are used below; the position string picks the action
                // and the Int cast only checks its type.
                val element = item as ChatListItem
                val index = position as String
                propertyName as Int
                val deleteFragment = fragment as LongTermMemoriesHistoriesDeleteFragment
                // Only LIKE does anything; every other action falls through to the same return.
                val actionType = LikeAction.from(index)
                when (actionType) {
                    LikeAction.LIKE -> {
                        // An element that is not a DeleteItem leaves this null, so the search
                        // below then matches only entries whose id is null.
                        val value = element as? ChatListItem.DeleteItem
                        val adapter = deleteFragment.historiesAdapter
                        val target = if (adapter.currentList.isNotEmpty()) {
                            val found = if (adapter.currentList.isNotEmpty()) {
                                // The first entry whose id equals the clicked item's itemId is
                                // taken, so with duplicate ids only the first one is toggled.
                                adapter.currentList.firstOrNull { it.id == value?.itemId }
                            } else {
                                null
                            }
                            // A position of -1 means the entry was not found; then target stays
                            // null and nothing is toggled.
                            val foundPosition = listItemPosition(adapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (target != null) {
                            // Toggle the selection of the clicked entry
                            val payload = (target.second as? ChatListItem.DeleteItem)?.apply { isSelected = !isSelected }
                            // The flag is flipped on the list's own instance and that instance is
                            // sent as the payload, so the row rebinds the partial change instead
                            // of being redrawn in full.
                            adapter.notifyItemChanged(target.first, payload)
                        }
                        // The whole current list is checked again after the toggle, so the flag is
                        // correct whether this tap selected or cleared the row.
                        val isAnySelected = deleteFragment.historiesAdapter.currentList
                            .filterIsInstance<ChatListItem.DeleteItem>().any { it.isSelected }
                        val logger = deleteFragment.viewModel
                        // update replaces uiState with a copy that differs only in isAnySelected
                        // and keeps every other field of the state.
                        logger.uiState.update { it.copy(isAnySelected = isAnySelected) }
                    }
                    else -> {
                        // No action required
                    }
                }
                // Every path through this branch returns true, including actions other than LIKE.
                return true
            }

// --- section 1 ---
import entity.TriggerImage
import util.pagingItemPosition

            1 -> {
                val property = item as CyreRelItem
                val index = position as String
                val number = propertyName as Int
                val other = fragment as ChatBotCharacterIntroductionFragment
                // Only a CommonItem is handled; any other kind of item changes nothing and returns
                // false.
                when (property) {
                    is CyreRelItem.CommonItem -> {
                        // The row currently marked selected is the one whose id matches the view
                        // model's selected image, or null when none is selected.
                        val selectedItem = other.imagesAdapter.snapshot().items.firstOrNull {
                            it.id == other.viewModel.selectedImage.value?.id
                        }

                        // Deselect the previously selected image
                        val previousAdapter = other.imagesAdapter
                        val previous = if (previousAdapter.snapshot().items.isNotEmpty()) {
                            val found = if (previousAdapter.snapshot().items.isNotEmpty()) {
                                // The paging snapshot is searched again by id to get the adapter
                                // position the old selection has now.
                                previousAdapter.snapshot().firstOrNull { it!!.id == selectedItem?.id }
                            } else {
                                null
                            }
                            val foundPosition = pagingItemPosition(previousAdapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (previous != null) {
                            // Clearing the old row comes first, so tapping the row that is already
                            // selected clears it and then sets it again, and it stays selected.
                            val payload = (selectedItem as? CyreRelItem.CommonItem)?.apply { isSelected = false }
                            previousAdapter.notifyItemChanged(previous.first, payload)
                        }

                        // Select the clicked image
                        val currentAdapter = other.imagesAdapter
                        val current = if (currentAdapter.snapshot().items.isNotEmpty()) {
                            val found = if (currentAdapter.snapshot().items.isNotEmpty()) {
                                // The clicked row is looked up by its own id, so it is found even
                                // when its instance differs from the snapshot's.
                                currentAdapter.snapshot().firstOrNull { it!!.id == property.id }
                            } else {
                                null
                            }
                            val foundPosition = pagingItemPosition(currentAdapter, found)
                            if (foundPosition != -1) foundPosition to found else null
                        } else {
                            null
                        }
                        if (current != null) {
                            // When no row with that id exists (position -1), no row is marked, but
                            // the preview and the selected image below still change.
                            val payload = (current.second as? CyreRelItem.CommonItem)?.apply { isSelected = true }
                            currentAdapter.notifyItemChanged(current.first, payload)
                        }

                        val binding = other.binding!!
                        // The Int argument sets the preview's scaling: 0 gives CENTER_CROP and any
                        // other value gives FIT_CENTER.
                        binding.layoutImage.ivImage.scaleType = if (number == 0) {
                            ImageView.ScaleType.CENTER_CROP
                        } else {
                            ImageView.ScaleType.FIT_CENTER
                        }

                        // The clicked item becomes the new selected image, so the next tap finds
                        // it as the previous selection to clear.
                        val updated = TriggerImage.Common.Mapper.from(property)
                        other.viewModel.mutableSelectedImage.value = updated
                    }
                }
                // This branch always returns false, unlike the other branch, which returns true.
                return false
            }
