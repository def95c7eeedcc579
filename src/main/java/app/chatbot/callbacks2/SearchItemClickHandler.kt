/*
 * Dispatches a list click by the id given at construction, casting the fragment and the item to
 * the types that id expects, so a mismatched pair throws ClassCastException. Id 0 forwards a chat
 * message action to ChatBotFragment. Id 1 stores the picked AI model in the picker view model. Any
 * other id treats the fragment as the search page and opens a detail or introduction page for the
 * clicked content. Every path returns true once its work is requested.
 */
package app.chatbot.callbacks2

import app.aimodel.AiModelItem
import app.catalog.items.ContentItem
import app.chat.message.ChatMessage
import status.ConsumptionType
import app.extension.hideKeyboard
import chatbot.search.SearchTab
import com.fenterio.chatbot.ChatBotFragment
import com.fenterio.chatbot.aiRefModel.AiRefModelPageFragment
import com.fenterio.chatbot.detail.ChatBotCharacterDetailFragment
import com.fenterio.chatbot.introduction.ChatBotCharacterIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment
import com.fenterio.chatbot.introduction.ChatBotUniverseIntroductionFragment
import com.fenterio.chatbot.scene.ChatBotSceneDetailFragment
import com.fenterio.chatbot.search.ui.ChatBotSearchPageFragment
import com.fenterio.chatbot.universe.ChatBotUniverseDetailFragment
import com.fenterio.common.component.Base2Fragment

class SearchItemClickHandler(
    private val fragment: Base2Fragment<*>,
    private val id: Int,
) : (Any, String?, Int) -> Boolean {
    override fun invoke(item: Any, message: String?, position: Int): Boolean {
        return when (id) {
            // ChatBotFragment
            0 -> {
                // Only this branch reads message.
                val chatMessage = item as ChatMessage
                val callback = fragment as ChatBotFragment
                // The third argument is a MessageActionCallback holding id 0 and the same fragment
                // and message; orEmpty turns a null text into an empty string.
                callback.onMessageAction(
                    chatMessage,
                    message.orEmpty(),
                    MessageActionCallback(0, callback, chatMessage),
                )
                true
            }

            // AiRefModelPageFragment
            1 -> {
                val aiModelItem = item as AiModelItem
                val viewModel = (fragment as AiRefModelPageFragment).pickerViewModel
                // Writing the picked item into mutableSelectedItem is the whole effect of this
                // branch; no navigation happens here.
                viewModel.mutableSelectedItem.value = aiModelItem
                true
            }

            // ChatBotSearchPageFragment
            else -> {
                val contentItem = item as ContentItem
                val searchPageFragment = fragment as ChatBotSearchPageFragment
                // Requires a live view binding, because !! throws NullPointerException when it is
                // null; the keyboard is hidden before any page is replaced.
                searchPageFragment.binding!!.root.hideKeyboard()
                // Character, Universe and Scene follow one pattern: the current search tab picks a
                // detail page for SearchTab.ALL, or an introduction page marked
                // ConsumptionType.SEARCH for any other tab value, including null.
                when (contentItem) {
                    is ContentItem.Character -> {
                        val tab = searchPageFragment.viewModel.typeState.value
                        val characterId = contentItem.id
                        // Example: with tab ALL and a Character item, the detail page gets that
                        // character's id and isMyTab false; with any other tab the same id goes to
                        // the introduction page instead.
                        if (tab == SearchTab.ALL) {
                            val detailFragment =
                                ChatBotCharacterDetailFragment()
                            detailFragment.setArgs(
                                characterId,
                                isMyTab = false,
                            )
                            // Detail pages are added without a tag, while each introduction page
                            // passes its own class name as the tag.
                            searchPageFragment.replaceFragment(
                                detailFragment,
                                false,
                            )
                        } else {
                            val introductionFragment =
                                ChatBotCharacterIntroductionFragment()
                            // Only the id and ConsumptionType.SEARCH are given; the other three
                            // arguments are null.
                            introductionFragment.initArguments(
                                characterId,
                                null,
                                null,
                                ConsumptionType.SEARCH,
                                null,
                            )
                            // The tag string matches the fragment's class name, so code that looks
                            // the page up by tag must use this same text.
                            searchPageFragment.replaceFragment(
                                introductionFragment,
                                false,
                                tag = "ChatBotCharacterIntroductionFragment",
                            )
                        }
                    }
                    is ContentItem.Universe -> {
                        val tab = searchPageFragment.viewModel.typeState.value
                        val universeId = contentItem.id
                        if (tab == SearchTab.ALL) {
                            val detailFragment =
                                ChatBotUniverseDetailFragment()
                            // Universe details get the id and myTab false, mirroring the character
                            // case.
                            detailFragment.setUniverseArgs(
                                universeId = universeId,
                                myTab = false,
                            )
                            searchPageFragment.replaceFragment(
                                detailFragment,
                                false,
                            )
                        } else {
                            val introductionFragment =
                                ChatBotUniverseIntroductionFragment()
                            // The universe introduction records SEARCH as its consumption type.
                            introductionFragment.putArguments(
                                universeId = universeId,
                                type = ConsumptionType.SEARCH,
                            )
                            searchPageFragment.replaceFragment(
                                introductionFragment,
                                false,
                                tag = "ChatBotUniverseIntroductionFragment",
                            )
                        }
                    }
                    is ContentItem.Scene -> {
                        val tab = searchPageFragment.viewModel.typeState.value
                        val sceneId = contentItem.id
                        if (tab == SearchTab.ALL) {
                            // Scene details take only the scene id, set inside apply before the
                            // fragment is handed to replaceFragment.
                            searchPageFragment.replaceFragment(
                                ChatBotSceneDetailFragment().apply {
                                    setSceneArguments(sceneId = sceneId)
                                },
                                false,
                            )
                        } else {
                            val introductionFragment =
                                ChatBotSceneIntroductionFragment()
                            // The scene introduction records SEARCH as its consumption type.
                            introductionFragment.setupArguments(
                                sceneId = sceneId,
                                type = ConsumptionType.SEARCH,
                            )
                            searchPageFragment.replaceFragment(
                                introductionFragment,
                                false,
                                tag = "ChatBotSceneIntroductionFragment",
                            )
                        }
                    }
                }
                true
            }
        }
    }
}
