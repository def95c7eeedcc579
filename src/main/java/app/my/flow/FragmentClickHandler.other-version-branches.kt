// Branches of FragmentClickHandler's id switch (section) for another version's screens: no file of this tree builds FragmentClickHandler with these ids
// (section 0's only builder is itself a moved branch, SwitchActionProvider's), and they call members no file holds (LikeAction.LIKE; ChatBotCharacterDetailFragment.setCharacterArgs, BrowseItem.personaId, MyAssetsFragment's viewModel.source). Moved verbatim out of FragmentClickHandler.kt.
// Moved ids: else, 0.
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

            0 -> {
                val element = item as BrowseItem
                val number = position as String
                propertyName as Int
                val fragment1 = fragment as MyAssetsFragment
                // Each branch opens a detail screen in place of the current fragment, passing the
                // view model's source along.
                when (element) {
                    is BrowseItem.PersonaItem -> {
                        // Navigate to character detail
                        val characterFragment = ChatBotCharacterDetailFragment()
                        characterFragment.setCharacterArgs(element.personaId, fragment1.viewModel.source)
                        fragment1.replaceFragment(characterFragment)
                    }
                    is BrowseItem.UniverseItem -> {
                        // Navigate to universe detail
                        val universeFragment = ChatBotUniverseDetailFragment()
                        universeFragment.setUniverseArgs(element.universeId, fragment1.viewModel.source)
                        fragment1.replaceFragment(universeFragment)
                    }
                    is BrowseItem.SceneItem -> {
                        // Navigate to scene detail
                        val sceneFragment = ChatBotSceneDetailFragment()
                        sceneFragment.newInstance(element.sceneId, fragment1.viewModel.source)
                        fragment1.replaceFragment(sceneFragment)
                    }
                }
                // Sections 0 and 1 return false; the delete section returns true.
                return false
            }
