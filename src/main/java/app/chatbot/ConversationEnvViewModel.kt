/*
 * Holds the state of a chatbot conversation screen. Most of it is read from savedStateHandle under
 * fixed keys. The saved universe and scene models are each mapped into a ChatBotCommonSlotModel
 * for display. The first message is mapped into a character count shown against 500. Derived flows
 * use stateIn with WhileSubscribed(5_000) in viewModelScope, so they begin as null and keep their
 * upstream alive for five seconds after the last collector leaves.
 */
package app.chatbot

import com.fenterio.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.model2.ChatBotCommonSlotModel
import app.chatbot.model2.SceneCustomModel
import app.chatbot.model2.UniverseCustomModel
import app.chatbot.tags.AssetsMode
import com.fenterio.core.model.common.PersonaUpdatable
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class ConversationEnvViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(null) {

    /**
     * Starts as null and is exposed only read-only through universe.
     */
    private val _universe = MutableStateFlow<UniverseCustomModel?>(null)
    val universe: StateFlow<UniverseCustomModel?> = _universe.asStateFlow()

    /**
     * Stored under the simple class name, so renaming AssetsMode changes the key and saved
     * values are no longer found.
     */
    val classState: StateFlow<AssetsMode?> =
        savedStateHandle.getOrCreateStateFlow(AssetsMode::class.java.simpleName)

    val personaUpdatable: StateFlow<PersonaUpdatable?> =
        savedStateHandle.getOrCreateStateFlow<PersonaUpdatable>("PersonaUpdatable")

    /**
     * The key string must match whatever wrote the universe model into savedStateHandle; a
     * mismatch yields null.
     */
    val customModelUniverse: StateFlow<UniverseCustomModel?> =
        savedStateHandle.getOrCreateStateFlow<UniverseCustomModel>("KEY_CHAT_CUSTOM_MODEL_UNIVERSE")

    val customModelScene: StateFlow<SceneCustomModel?> =
        savedStateHandle.getOrCreateStateFlow<SceneCustomModel>("KEY_CHAT_CUSTOM_MODEL_SCENE")

    /**
     * transformLatest cancels any unfinished mapping when a new universe arrives. A null universe
     * emits null rather than a slot.
     */
    val universeModel = customModelUniverse.transformLatest {
        emit(
            it?.let { create ->
                val commonSlot = create.run {
                    // Universe slots are the only kind that set isShowWorldBooksIcon, and they use
                    // the universe slot title resource.
                    ChatBotCommonSlotModel(
                        staticCoverImage = staticCoverImage,
                        animatedCoverImage = animatedCoverImage,
                        slotTitle = R.string.create_bot_slot_title_universe,
                        title = name,
                        description = introduction,
                        tags = tags,
                        numBubbles = numBubbles,
                        numLikes = numLikes,
                        isShowPrivateIcon = isShowPrivate,
                        isShowWorldBooksIcon = isShowWorldBooks,
                        isAdult = isAdult,
                    )
                }
                commonSlot
            },
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )

    val sceneModel = customModelScene.transformLatest {
        emit(
            it?.let { create ->
                val commonSlot = create.run {
                    // Unlike the universe slot, this omits isShowWorldBooksIcon, so that field
                    // takes its default in ChatBotCommonSlotModel.
                    ChatBotCommonSlotModel(
                        staticCoverImage = staticCoverImage,
                        animatedCoverImage = animatedCoverImage,
                        slotTitle = R.string.create_bot_slot_title_scene,
                        title = name,
                        description = introduction,
                        isShowPrivateIcon = isShowPrivate,
                        tags = tags,
                        numBubbles = numBubbles,
                        numLikes = numLikes,
                        isAdult = isAdult,
                    )
                }
                commonSlot
            },
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )

    val firstMessage: StateFlow<String?> =
        savedStateHandle.getOrCreateStateFlow<String>("KEY_FIRST_MESSAGE")

    /**
     * A null message counts as length 0. For "hello", TextCounter.formatCount receives 5 and
     * "/500".
     */
    val firstMessageFlow = MappedStringFlow(firstMessage).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null,
    )

    /**
     * A nullable Boolean gives three states, where null means no load has been reported yet.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> = _loading.asStateFlow()

    private val _flag = MutableStateFlow<Boolean>(false)
    val flag: StateFlow<Boolean> = _flag.asStateFlow()
}
