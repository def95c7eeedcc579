package explore.ui.callbacks

import app.catalog.items.ContentItem
import app.chat.message.BrowseItem
import app.extension.hideKeyboard
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.explore.ui.ExplorePageFragment
import consumption.ConsumptionType
import functions.TernaryFunction

/**
 * Type 0 expects a BrowseItem and an ExplorePageFragment. Any other type expects a ContentItem and
 * a CreateAlviLorFromCharacterFragment. A mismatched pairing throws ClassCastException. obj2
 * and obj3 are never read.
 */
class AdapterClickHandler(private val fragment: Base2Fragment<*>, private val type: Int) :
    TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?
    ): Any {
        when (this.type) {
            0 -> {
                val currentItem = obj1 as BrowseItem
                val findFragment1 = fragment as ExplorePageFragment
                // View types 0, 1 and 2 open the character, universe and scene detail pages. Any
                // other view type opens nothing but still returns FALSE.
                when (currentItem.viewType) {
                    0 -> {
                        val currentId = currentItem.id
                        val findFragment = ChatBotCharacterDetailFragment()
                        findFragment!!.setCharacterArgs(currentId, false)
                        Base2Fragment.replaceFragment(findFragment1!!, findFragment, false, null)
                    }

                    1 -> {
                        val currentId1 = currentItem.id
                        val findFragment2 = ChatBotUniverseDetailFragment()
                        findFragment2!!.setUniverseArgs(currentId1, false)
                        Base2Fragment.replaceFragment(findFragment1!!, findFragment2, false, null)
                    }

                    2 -> {
                        val currentId2 = currentItem.id
                        val findFragment3 = ChatBotSceneDetailFragment()
                        findFragment3.newInstance(currentId2)
                        Base2Fragment.replaceFragment(findFragment1!!, findFragment3, false, null)
                    }
                }
                // The return value tells the two paths apart: FALSE for browse items, TRUE for
                // content items.
                return java.lang.Boolean.FALSE
            }

            else -> {
                val currentItem1 = obj1 as ContentItem
                val findFragment4 = fragment as CreateAlviLorFromCharacterFragment
                // The keyboard is hidden before any branch, so it closes even for universe and
                // scene items, which open nothing.
                findFragment4!!.binding!!.root.hideKeyboard()
                when (currentItem1) {
                    is ContentItem.CharacterItem -> {
                        val introductionFragment = ChatBotCharacterIntroductionFragment()
                        introductionFragment.setIntroductionArgs(
                            currentItem1.id,
                            null,
                            null,
                            ConsumptionType.SEARCH,
                            null
                        )
                        // Only this navigation passes a tag, so it is the only one findable by
                        // name afterwards.
                        Base2Fragment.replaceFragment(findFragment4!!, introductionFragment, false, "ChatBotCharacterIntroductionFragment")
                    }

                    is ContentItem.UniverseItem -> {}
                    is ContentItem.SceneItem -> {}
                }
                return java.lang.Boolean.TRUE
            }
        }
    }
}
