// Branches of AdapterClickHandler's id switch (type) for another version's screens: no file of this tree builds AdapterClickHandler with these ids,
// and they call members this tree lacks. Moved verbatim out of AdapterClickHandler.kt.
// Moved ids: else.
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
