package app.chatbot.detail2

import app.chat.message.BrowseItem
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.setting.block_list.CharacterBlockListFragment
import functions.TernaryFunction

/**
 * Three-argument click handler shared by two screens. Kind decides which fragment type the stored
 * fragment is cast to, and the cast throws if they disagree.
 */
class ItemActionCallback(
    private val fragment: Base2Fragment<*>,
    private val kind: Int,
) : TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(object1: Any?, object2: Any?, object3: Any?): Any? {
        return when (this.kind) {
            1 -> {
                object1 as BrowseItem
                object2 as String?
                object3 as Int
                // Only view type 0 opens a detail screen; other types do nothing and still return
                // false.
                when (object1.viewType) {
                    0 -> {
                        val id = object1.id
                        // The stored fragment must be a CharacterBlockListFragment here; the new
                        // detail fragment replaces it.
                        val fragment = this.fragment as CharacterBlockListFragment
                        val chatBotCharacterDetailFragment = ChatBotCharacterDetailFragment()
                        chatBotCharacterDetailFragment.setArgs(id.orEmpty(), false)
                        fragment.replaceFragment(chatBotCharacterDetailFragment, false, tag = null)
                    }
                }
                false
            }
            2 -> {
                object1 as BrowseItem
                // A bookmarked row opens the detail screen of its kind (character, universe, scene).
                val fragment = this.fragment as com.fenterio.main.my.ui.MyBookmarksFragment
                val isMyTab = fragment.viewModel.isMyTab
                val detail = when (object1) {
                    is BrowseItem.PersonaItem -> ChatBotCharacterDetailFragment().apply { setArgs(object1.id, isMyTab) }
                    is BrowseItem.UniverseItem -> com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment().apply { setUniverseArgs(object1.id, isMyTab) }
                    is BrowseItem.SceneItem -> com.fenterio.chatbot.scene.ChatBotSceneDetailFragment().apply { setSceneArguments(object1.id, isMyTab) }
                    else -> null
                }
                detail?.let { fragment.replaceFragment(it) }
                false
            }
            else -> error("ItemActionCallback: unknown kind $kind")
        }
    }
}
