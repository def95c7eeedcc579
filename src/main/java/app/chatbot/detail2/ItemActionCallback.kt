/*
 * Handles a click on a BrowseItem row given as three untyped arguments. Kind 1 serves a block list
 * and kind 2 a bookmarks list, and each opens a detail fragment by replacing the current one. Both
 * branches return false, and any other kind throws IllegalStateException.
 */
package app.chatbot.detail2

import app.chat.message.BrowseItem
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import functions.TernaryFunction

class ItemActionCallback(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, action: Any?, position: Any?): Any? {
        return when (this.kind) {
            1 -> {
                // All three arguments are cast, so a non-Int position throws even though it is
                // never read.
                item as BrowseItem
                action as String?
                position as Int
                // Only viewType 0 opens a character detail and other view types do nothing; a null
                // id becomes an empty string.
                when (item.viewType) {
                    0 -> {
                        val id = item.id
                        val fragment = this.fragment as CharacterBlockListFragment
                        val chatBotCharacterDetailFragment = ChatBotCharacterDetailFragment()
                        chatBotCharacterDetailFragment.setArgs(id.orEmpty(), false)
                        fragment.replaceFragment(chatBotCharacterDetailFragment, false, tag = null)
                    }
                }
                false
            }
            2 -> {
                item as BrowseItem
                // A bookmarked row opens the detail screen of its kind (character, universe, scene).
                val fragment = this.fragment as com.fenterio.main.my.ui.MyBookmarksFragment
                val isMyTab = fragment.viewModel.isMyTab
                // Any other BrowseItem subtype gives null, so no navigation happens.
                val detail = when (item) {
                    is BrowseItem.PersonaItem -> ChatBotCharacterDetailFragment().apply { setArgs(item.id, isMyTab) }
                    is BrowseItem.UniverseItem -> com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment().apply { setUniverseArgs(item.id, isMyTab) }
                    is BrowseItem.SceneItem -> com.fenterio.chatbot.scene.ChatBotSceneDetailFragment().apply { setSceneArguments(item.id, isMyTab) }
                    else -> null
                }
                detail?.let { fragment.replaceFragment(it) }
                false
            }
            else -> error("ItemActionCallback: unknown kind $kind")
        }
    }
}
