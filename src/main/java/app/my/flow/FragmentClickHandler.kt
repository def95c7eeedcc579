/*
 * Acts as a three-argument click callback for a fragment's list and routes taps by the section
 * fixed at construction. Only section 0 is handled. There the item is cast to BrowseItem and the
 * host to MyAssetsFragment, and persona, universe or scene items open their detail fragment
 * through replaceFragment. Any other section throws IllegalStateException through error.
 */
package app.my.flow

import android.widget.ImageView
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.long_term_memories.LongTermMemoriesHistoriesDeleteFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.my.ui.MyAssetsFragment
import app.chat.message.BrowseItem
import app.cyrerel.CyreRelItem

/**
 * One handler serves one section, and for section 0 the fragment must be a MyAssetsFragment or the
 * cast throws.
 */
class FragmentClickHandler(
    private val fragment: Base2Fragment<*>,
    private val section: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments are untyped: position must be a String (null from a row tap) and propertyName an Int. The bare casts
     * throw on other types even where the value goes unused.
     */
    override fun invoke(item: Any?, position: Any?, propertyName: Any?): Any? {
        when (section) {
            0 -> {
                val element = item as BrowseItem
                val number = position as String?
                propertyName as Int
                val fragment1 = fragment as MyAssetsFragment
                when (element) {
                    is BrowseItem.PersonaItem -> {
                        // Navigate to character detail
                        val characterFragment = ChatBotCharacterDetailFragment()
                        // Each detail fragment gets the item id plus the myTab value read at tap
                        // time.
                        characterFragment.setArgs(element.id, fragment1.viewModel.myTab)
                        fragment1.replaceFragment(characterFragment)
                    }
                    is BrowseItem.UniverseItem -> {
                        // Navigate to universe detail
                        val universeFragment = ChatBotUniverseDetailFragment()
                        universeFragment.setUniverseArgs(element.id, fragment1.viewModel.myTab)
                        fragment1.replaceFragment(universeFragment)
                    }
                    is BrowseItem.SceneItem -> {
                        // Navigate to scene detail
                        val sceneFragment = ChatBotSceneDetailFragment()
                        sceneFragment.setSceneArguments(element.id, fragment1.viewModel.myTab)
                        fragment1.replaceFragment(sceneFragment)
                    }
                    else -> Unit
                }
                // False is returned whether or not navigation happened, so callers cannot tell
                // which branch ran.
                return false
            }
            else -> error("no branch for section $section in this version")
        }
    }
}
