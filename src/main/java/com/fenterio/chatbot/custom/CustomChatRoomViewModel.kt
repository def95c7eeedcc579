/*
 * Keeps a chat room's custom setup (an optional persona, universe and scene) in the
 * SavedStateHandle and turns it into UI state and one-off navigation events. The whole
 * ChatCustomModel lives under one key. A collector started in init copies its three parts to their
 * own keys and picks the model type, and the three slot flows turn those parts into
 * ChatBotCommonSlotModel cards. Screen actions either emit an event through onEvent or rewrite the
 * whole model through updateModel, which the collector then spreads again. Results from the search
 * and introduction screens arrive as Bundles and replace or patch one part.
 */
package com.fenterio.chatbot.custom

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import app.chatbot.model2.ChatBotDetailUpdate
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import androidx.lifecycle.viewModelScope
import com.fenterio.R.string
import app.chatbot.model2.ChatBotCommonSlotModel
import app.chatbot.model2.ChatCustomModel
import app.chatbot.model2.PersonaCustomModel
import app.chatbot.model2.SceneCustomModel
import app.chatbot.model2.UniverseCustomModel
import app.extension.getOrCreateStateFlow
import chatbot.search.SearchTab
import com.fenterio.common.component.BaseViewModel
import modeltype.CustomModelType
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class CustomChatRoomViewModel(
    val savedStateHandle: SavedStateHandle,
) : BaseViewModel(null) {

    /**
     * Navigation requests the view model sends out; the three data objects open an introduction
     * screen, and SearchChatBot opens search on the given tab.
     */
    sealed interface ChatBotReviewViewModelMapping {

        data object GoCharacterIntroduction : ChatBotReviewViewModelMapping

        data object GoSceneIntroduction : ChatBotReviewViewModelMapping

        data object GoUniverseIntroduction : ChatBotReviewViewModelMapping

        data class SearchChatBot(
            val chatBotSearchType: SearchTab,
        ) : ChatBotReviewViewModelMapping
    }

    /**
     * Built with the default of no replay, so an event emitted while nothing collects is not kept
     * for a later collector.
     */
    private val eventFlow = MutableSharedFlow<ChatBotReviewViewModelMapping>()
    val events = eventFlow.asSharedFlow()

    /**
     * The single source for the setup: updateModel writes this key, and every other custom flow
     * here is derived from it, directly or through the init collector.
     */
    val chatCustomModel = savedStateHandle.getOrCreateStateFlow<ChatCustomModel>(
        key = "KEY_CHAT_CUSTOM_MODEL"
    )

    /**
     * Written only by the init collector from the whole model; no method here sets this key
     * directly.
     */
    val personaCustomModel = savedStateHandle.getOrCreateStateFlow<PersonaCustomModel?>(
        key = "KEY_CHAT_CUSTOM_MODEL_PERSONA"
    )

    val universeCustomModel = savedStateHandle.getOrCreateStateFlow<UniverseCustomModel?>(
        key = "KEY_CHAT_CUSTOM_MODEL_UNIVERSE"
    )

    val sceneCustomModel = savedStateHandle.getOrCreateStateFlow<SceneCustomModel?>(
        key = "KEY_CHAT_CUSTOM_MODEL_SCENE"
    )

    /**
     * Eagerly starts at creation and holds null until chatCustomModel emits, or while it has no
     * alviLor.
     */
    val alviLor = chatCustomModel
        .map {
            it?.alviLor
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * WhileSubscribed(5000L) keeps the upstream alive for five seconds after the last collector
     * leaves, so a quick resubscribe reuses it; before any collector the value is false.
     */
    val hasPersona = personaCustomModel
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)


    /**
     * Started eagerly like alviLor, so its value follows the model even when no one collects it.
     */
    val introductionOptions = chatCustomModel
        .map {
            it?.introductionOptions
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)


    init {
        introductionOptions
            .map {
                it?.isVisibleSettingButtons ?: false
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }


    // Type
    private val modelType = MutableStateFlow<CustomModelType?>(null)
    val modelTypeState = modelType.asStateFlow()

    /**
     * Runs for each emission of the whole model, including null, and derives both the type and the
     * three per-part keys from it.
     */
    init {
        viewModelScope.launch {
            chatCustomModel.collect {
                val persona = it?.personaCustomModel
                val universe = it?.universeCustomModel
                val scene = it?.sceneCustomModel
                // Persona wins over universe and universe over scene; for example, a model with a
                // universe and a scene but no persona gives UNIVERSE, and one with none of the
                // three, or a null model, gives ALL.
                val type = when {
                    persona != null -> CustomModelType.PERSONA
                    universe != null -> CustomModelType.UNIVERSE
                    scene != null -> CustomModelType.SCENE
                    else -> CustomModelType.ALL
                }
                // The type is set before the per-part keys are written, so the type and the slots
                // can briefly disagree.
                modelType.value = type

                // Null parts are written as well, so clearing a part in the whole model empties
                // its own key and its slot flow emits null.
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_PERSONA"] = persona
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_UNIVERSE"] = universe
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_SCENE"] = scene
            }
        }
    }


    /**
     * A null persona yields a null slot; otherwise the card takes the persona title string, name
     * and description, never shows the world-books icon, and shows more only when hasCyreRel is
     * true.
     */
    val personaCommonSlot = personaCustomModel
        .mapLatest { personaModel ->
            if (personaModel == null) return@mapLatest null
            ChatBotCommonSlotModel(
                staticCoverImage = personaModel.staticCoverImage,
                animatedCoverImage = personaModel.animatedCoverImage,
                slotTitle = string.introduction_persona_custom_title,
                title = personaModel.name,
                description = personaModel.description,
                isShowPrivateIcon = personaModel.isShowPrivate,
                isShowWorldBooksIcon = false,
                isShowMore = personaModel.hasCyreRel,
                tags = personaModel.tags,
                numBubbles = personaModel.numBubbles,
                numLikes = personaModel.numLikes,
                isAdult = personaModel.isAdult,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)


    /**
     * Unlike the persona slot, the description comes from introduction, and both the more button
     * and the world-books icon are always off.
     */
    val sceneCommonSlot = sceneCustomModel
        .mapLatest { sceneModel ->
            if (sceneModel == null) return@mapLatest null
            ChatBotCommonSlotModel(
                staticCoverImage = sceneModel.staticCoverImage,
                animatedCoverImage = sceneModel.animatedCoverImage,
                slotTitle = string.introduction_scene_custom_title_description,
                title = sceneModel.name,
                description = sceneModel.introduction,
                isShowPrivateIcon = sceneModel.isShowPrivate,
                isShowWorldBooksIcon = false,
                isShowMore = false,
                tags = sceneModel.tags,
                numBubbles = sceneModel.numBubbles,
                numLikes = sceneModel.numLikes,
                isAdult = sceneModel.isAdult,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)


    /**
     * The universe slot the custom chat room binding shows, built like the persona and scene slots (the id is the
     * slot title the binding's universe mapping names).
     */
    val universeCommonSlot = universeCustomModel
        .mapLatest { universeModel ->
            if (universeModel == null) return@mapLatest null
            // The world-books icon here follows the model's isShowWorldBooks, the only slot that
            // can show it, while more is always off.
            ChatBotCommonSlotModel(
                staticCoverImage = universeModel.staticCoverImage,
                animatedCoverImage = universeModel.animatedCoverImage,
                slotTitle = 2131952436,
                title = universeModel.name,
                description = universeModel.introduction,
                isShowPrivateIcon = universeModel.isShowPrivate,
                isShowWorldBooksIcon = universeModel.isShowWorldBooks,
                isShowMore = false,
                tags = universeModel.tags,
                numBubbles = universeModel.numBubbles,
                numLikes = universeModel.numLikes,
                isAdult = universeModel.isAdult,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * Every show method funnels through here, so all navigation reaches collectors of events as a
     * ChatBotReviewViewModelMapping.
     */
    fun onEvent(event: ChatBotReviewViewModelMapping) {
        eventFlow.launchWithInput(event)
    }

    // The members CustomChatRoomFragment calls, over this VM's events and saved custom model.
    val uiEvents get() = events
    // The search screen filters adult content the way the chosen persona is rated (no persona: no filter).
    val isNsfw: Boolean? get() = personaCustomModel.value?.isAdult

    /**
     * Persona search maps to the CHARACTER tab; universe and scene use their own tabs.
     */
    fun showUniverseSearch() = onEvent(ChatBotReviewViewModelMapping.SearchChatBot(SearchTab.UNIVERSE))
    fun showPersonaSearch() = onEvent(ChatBotReviewViewModelMapping.SearchChatBot(SearchTab.CHARACTER))
    fun showSceneSearch() = onEvent(ChatBotReviewViewModelMapping.SearchChatBot(SearchTab.SCENE))
    fun showUniverseIntroduction() = onEvent(ChatBotReviewViewModelMapping.GoUniverseIntroduction)
    fun showPersonaIntroduction() = onEvent(ChatBotReviewViewModelMapping.GoCharacterIntroduction)
    fun showSceneIntroduction() = onEvent(ChatBotReviewViewModelMapping.GoSceneIntroduction)

    // Each change writes the whole custom model back; the collector in init spreads it to the three slots.
    private fun updateModel(change: (ChatCustomModel) -> ChatCustomModel) {
        // When the current model is null, change is not called and nothing is written, so the
        // clear and subscribe methods do nothing until a model exists.
        chatCustomModel.value?.let { savedStateHandle["KEY_CHAT_CUSTOM_MODEL"] = change(it) }
    }

    /**
     * Clearing only nulls that part; the collector then empties the part's key and recomputes the
     * type, for example turning PERSONA into UNIVERSE when a universe remains.
     */
    fun clearUniverse() = updateModel { it.copy(universeCustomModel = null) }
    fun clearPersona() = updateModel { it.copy(personaCustomModel = null) }
    fun clearScene() = updateModel { it.copy(sceneCustomModel = null) }

    // The search and introduction screens send the picked item under its class's qualified name.
    fun subscribePersonaResult(bundle: Bundle) = updateModel {
        // The cast allows a missing entry to come through as null, and whatever fromPersona1
        // returns replaces the persona part.
        it.copy(personaCustomModel = PersonaCustomModel.fromPersona1(bundle.getSerializable(Persona::class.qualifiedName) as Persona?))
    }

    fun subscribeUniverseResult(bundle: Bundle) = updateModel {
        // Same pattern as the persona result, keyed by the Universe class's qualified name and
        // built with fromUniverse.
        it.copy(universeCustomModel = UniverseCustomModel.fromUniverse(bundle.getSerializable(Universe::class.qualifiedName) as Universe?))
    }

    fun subscribeSceneResult(bundle: Bundle) = updateModel {
        // Same pattern again for the scene, built with fromScene1.
        it.copy(sceneCustomModel = SceneCustomModel.fromScene1(bundle.getSerializable(Scene::class.qualifiedName) as Scene?))
    }

    // A like changed on the persona's introduction screen: the persona slot shows the new state.
    fun changeLikeStateFromSearchScreen(bundle: Bundle) {
        // Returns before any write when the entry is missing or null.
        val result = bundle.getSerializable("KEY_CHARACTER_LIKE") as ChatBotDetailUpdate? ?: return
        updateModel { model ->
            val persona = model.personaCustomModel?.takeIf { it.id == result.id } ?: return@updateModel model
            // Only the like flag, bookmark flag and like count change; every other persona field
            // is kept.
            model.copy(personaCustomModel = persona.copy(isLike = result.isLike, isBookmark = result.isBookMark, numLikes = result.numLikes))
        }
    }
}
