/*
 * Routes a list-item click to the next screen, choosing the branch by the constructor's type and,
 * for browse items, by the item's viewType. Type 0 replaces the explore page with a character,
 * universe or scene detail fragment and returns FALSE. Other types hide the keyboard, open the
 * character introduction only for Character items, and return TRUE.
 */
package explore.ui.callbacks

import app.catalog.items.ContentItem
import app.chat.message.BrowseItem
import app.extension.hideKeyboard
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.user_persona.create.CreateAlviLorFromCharacterFragment
import status.ConsumptionType
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment
import com.fenterio.main.explore.ui.ExplorePageFragment
import functions.TernaryFunction

/**
 * Type 0 expects a BrowseItem and an ExplorePageFragment, any other type a ContentItem and a
 * CreateAlviLorFromCharacterFragment; a mismatched pairing throws
 * ClassCastException. action and position are never read.
 */
class AdapterClickHandler(private val fragment: Base2Fragment<*>, private val type: Int) :
    TernaryFunction<Any?, Any?, Any?, Any?> {
    override fun invoke(
        item: Any?,
        action: Any?,
        position: Any?
    ): Any {
        when (this.type) {
            0 -> {
                val currentItem = item as BrowseItem
                val findFragment1 = fragment as ExplorePageFragment
                // viewType 0 opens character detail, 1 universe detail and 2 scene detail; any
                // other value, for example 3, opens nothing and still returns FALSE.
                when (currentItem.viewType) {
                    0 -> {
                        val currentId = currentItem.id
                        val findFragment = ChatBotCharacterDetailFragment()
                        // currentId!! throws NullPointerException when the browse item has no id,
                        // so every item routed here must carry one.
                        findFragment!!.setArgs(currentId!!, false)
                        findFragment1!!.replaceFragment(findFragment, true, tag = null)
                    }

                    1 -> {
                        val currentId1 = currentItem.id
                        val findFragment2 = ChatBotUniverseDetailFragment()
                        findFragment2!!.setUniverseArgs(currentId1!!, false)
                        findFragment1!!.replaceFragment(findFragment2, true, tag = null)
                    }

                    2 -> {
                        val currentId2 = currentItem.id
                        val findFragment3 = ChatBotSceneDetailFragment()
                        findFragment3.setSceneArguments(currentId2!!)
                        findFragment1!!.replaceFragment(findFragment3, true, tag = null)
                    }
                }
                return java.lang.Boolean.FALSE
            }

            else -> {
                val currentItem1 = item as ContentItem
                val findFragment4 = fragment as CreateAlviLorFromCharacterFragment
                // The keyboard is hidden before the item type is checked, so it also closes for
                // Universe and Scene items, which navigate nowhere; binding!! throws if the
                // fragment's view binding is gone.
                findFragment4!!.binding!!.root.hideKeyboard()
                when (currentItem1) {
                    is ContentItem.Character -> {
                        val introductionFragment = ChatBotCharacterIntroductionFragment()
                        // Only the id and ConsumptionType.SEARCH are supplied; the other three
                        // arguments are passed as null.
                        introductionFragment.initArguments(
                            currentItem1.id,
                            null,
                            null,
                            ConsumptionType.SEARCH,
                            null
                        )
                        // The tag is given here, while the detail screens in the type 0 branch
                        // pass tag = null, and the second argument is false rather than true.
                        findFragment4!!.replaceFragment(introductionFragment, false, tag = "ChatBotCharacterIntroductionFragment")
                    }

                    is ContentItem.Universe -> {}
                    is ContentItem.Scene -> {}
                }
                // TRUE is returned for every ContentItem, including Universe and Scene items that
                // open no screen.
                return java.lang.Boolean.TRUE
            }
        }
    }
}
