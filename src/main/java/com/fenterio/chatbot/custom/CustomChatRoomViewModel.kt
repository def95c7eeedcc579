package com.fenterio.chatbot.custom

import androidx.lifecycle.SavedStateHandle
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

    sealed interface ChatBotReviewViewModelMapping {

        data object GoCharacterIntroduction : ChatBotReviewViewModelMapping

        data object GoSceneIntroduction : ChatBotReviewViewModelMapping

        data object GoUniverseIntroduction : ChatBotReviewViewModelMapping

        data class SearchChatBot(
            val chatBotSearchType: SearchTab,
        ) : ChatBotReviewViewModelMapping
    }

    /**
     * With no replay and no buffer, an event emitted while nothing collects events is dropped, not
     * delivered later.
     */
    private val eventFlow = MutableSharedFlow<ChatBotReviewViewModelMapping>()
    val events = eventFlow.asSharedFlow()

    val chatCustomModel = savedStateHandle.getOrCreateStateFlow<ChatCustomModel>(
        key = "KEY_CHAT_CUSTOM_MODEL"
    )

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
     * WhileSubscribed(5000L) keeps the mapping alive for five seconds after the last collector
     * leaves, so a quick resubscription reuses the current value. It reads false until the first
     * emission.
     */
    val hasPersona = personaCustomModel
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)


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
     * Runs for the life of viewModelScope, so the type and the three saved entries follow every
     * chatCustomModel emission.
     */
    init {
        viewModelScope.launch {
            chatCustomModel.collect {
                val persona = it?.personaCustomModel
                val universe = it?.universeCustomModel
                val scene = it?.sceneCustomModel
                // Priority is persona, then universe, then scene. If several are set, the first
                // non-null one decides the type, and ALL means none is set.
                val type = when {
                    persona != null -> CustomModelType.PERSONA
                    universe != null -> CustomModelType.UNIVERSE
                    scene != null -> CustomModelType.SCENE
                    else -> CustomModelType.ALL
                }
                modelType.value = type

                // These are the same keys the persona, universe and scene flows above are created
                // from, so each new chatCustomModel overwrites all three, clearing any that became
                // null.
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_PERSONA"] = persona
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_UNIVERSE"] = universe
                savedStateHandle["KEY_CHAT_CUSTOM_MODEL_SCENE"] = scene
            }
        }
    }


    /**
     * mapLatest abandons an unfinished mapping when a newer persona arrives. A null persona gives
     * a null slot, and the world-books icon is always hidden.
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
     * Scene slots never show the more control or the world-books icon, and the description comes
     * from introduction.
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


    fun onEvent(event: ChatBotReviewViewModelMapping) {
        eventFlow.launchWithInput(event)
    }
}
