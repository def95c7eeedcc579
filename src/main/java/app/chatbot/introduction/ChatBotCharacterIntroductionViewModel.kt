/*
 * Holds the state for a persona introduction screen: it loads a persona with its universe and
 * scene and exposes them, plus display flags derived from them, as StateFlows. The ids that choose
 * what to load live in the SavedStateHandle. When a chat id is present, one chat room fetch
 * supplies all three items; otherwise three loaders each watch their own id. Loaded items pass
 * through setPersona, setUniverse and setScene, which fill the private MutableStateFlows and write
 * any missing id back into the handle. Button handlers either launch a coroutine or send a
 * ViewEvent for the screen to act on.
 */
package app.chatbot.introduction

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import app.chatbot.model2.ChatBotDetailUpdate
import androidx.lifecycle.viewModelScope
import app.bundle2.StoreType
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.usecase.ChatBotUseCase
import app.chatbot.usecase.SceneUseCase
import app.chatbot.usecase.UniverseUseCase
import app.util.ExceptionUtils.storeType
import app.extension.getOrCreateStateFlow
import app.chat.message.AvatarItem
import app.extension.isTrue
import app.extension.mutableStateIn
import app.usecase.AssetHateUseCase
import com.fenterio.common.model.ToolbarType
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Statistics
import com.fenterio.core.model.common.Universe
import introduction.IntroductionOptions
import java.math.BigInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import status.ConsumptionType

/**
 * The use cases supply the flows for the persona, universe and scene. The savedStateHandle keeps
 * its keys across process recreation, so ids the setters write back are reused after recreation.
 */
class ChatBotCharacterIntroductionViewModel(
    private val savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    private val universeUseCase: UniverseUseCase,
    private val sceneUseCase: SceneUseCase,
    val assetHateUseCase: AssetHateUseCase,
) : ChatBotDetailViewModel() {
    /**
     * Keyed by the simple class name of IntroductionOptions, and null until something stores
     * options under that key.
     */
    private  val personaStateFlow = savedStateHandle.getOrCreateStateFlow<IntroductionOptions?>(IntroductionOptions::class.java.simpleName)

    /**
     * A value of SEARCH, combined with the block state, decides applyVisibleFlow and
     * moreVisibleFlow.
     */
    val introductionInputTypeFlow = savedStateHandle.getOrCreateStateFlow<ConsumptionType?>("KEY_PERSONA_INTRODUCTION_INPUT_TYPE")
    val personaIdFlow = savedStateHandle.getOrCreateStateFlow<String?>("KEY_PERSONA_ID")
    private  val universeIdFlow = savedStateHandle.getOrCreateStateFlow<String?>("KEY_UNIVERSE_ID")
    private  val sceneIdFlow = savedStateHandle.getOrCreateStateFlow<String?>("KEY_SCENE_ID")
    private  val chatIdFlow = savedStateHandle.getOrCreateStateFlow<String?>("KEY_CHAT_ID")
    /**
     * A missing value counts as enabled. Because sharing is Eagerly, collection starts at once and
     * value stays current even with no subscriber.
     */
    private  val isCreatorEnabledFlow = savedStateHandle.getOrCreateStateFlow<Boolean?>("KEY_CREATOR_ENABLED").map {
        it ?: true
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val alviLorFlow = personaStateFlow.map { it?.alviLor }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Comes from the options' isVisibleCharacterSettingAllButtons rather than from the loaded
     * persona, and is false while no options are stored. WhileSubscribed(5000L) keeps the upstream
     * alive for 5 s after the last collector leaves, so a quick resubscribe does not restart it.
     */
    val isLikedFlow =
        personaStateFlow.map { it?.isVisibleCharacterSettingAllButtons ?: false }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val isBookmarkedFlow =
        personaStateFlow.map { it?.isVisibleSettingButtons ?: false }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)


    // Persona
    private val personaMutableFlow = MutableStateFlow<Persona?>(null)
    val personaFlow = personaMutableFlow.asStateFlow()

    /**
     * True only when the persona's isAdult is true and storeType() is OneStore. A null persona or
     * null isAdult gives false through isTrue.
     */
    val isPersonaAdultFlow = personaFlow.map {
        it?.isAdult.isTrue() && storeType() == StoreType.OneStore
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * filterNotNull skips null personas, so the list keeps its last value rather than clearing. It
     * starts as an empty list.
     */
    private val coverImagesMutableFlow = personaFlow.filterNotNull().map {
        mapCoverImages(
            animatedCoverImage = it.animatedCoverImage,
            staticCoverImage = it.staticCoverImage,
            coverImages = it.coverImages
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
    private val seeMoreVisibleMutableFlow = MutableStateFlow(false)
    /** Whether the introduction is longer than its collapsed lines (the "see more" button shows). */
    val seeMoreVisibleFlow: StateFlow<Boolean> = seeMoreVisibleMutableFlow.asStateFlow()

    fun updateSeeMoreVisible(visible: Boolean) {
        seeMoreVisibleMutableFlow.value = visible
    }

    /** The toolbar's action button: UNBLOCK lifts the block on the persona; APPLY takes it into the custom chat room. */
    fun onClickAction() {
        // toolbarTypeFlow is shared WhileSubscribed, so the value read here is refreshed only
        // while something collects it.
        if (toolbarTypeFlow.value == ToolbarType.UNBLOCK) viewModelScope.launch { unblockCharacter() }
        else sendEvent(ViewEvent.GoCustomRoom)
    }

    /** The more menu's Block, once confirmed: blocks the persona (BlockCharacterCoroutine). */
    fun blockCharacter() = viewModelScope.launch(block = BlockCharacterCoroutine(this))

    /** The enter button: the screen opens the chat with this persona. */
    fun enterChat() = sendEvent(ViewEvent.StartChat)

    /** The custom button: the screen opens the custom chat room with this persona. */
    fun createCustomChat() = sendEvent(ViewEvent.GoCustomRoom)

    /** After the persona loads (LoadSuccess): shows the universe and scene it belongs to. */
    fun loadRelatedContents() {
        // Does nothing until a persona has loaded. A null universe or scene keeps the current
        // value, because both setters ignore null.
        val persona = personaFlow.value ?: return
        setUniverse(persona.universe)
        setScene(persona.scene)
    }

    /** A like made in a scene or universe introduction (LIKE_INTRODUCTION): the count shown here follows it. */
    fun updateLike(result: Bundle) {
        // Each bundle value that casts to ChatBotDetailUpdate is applied, and other values are
        // dropped. Matching is by id, and null statistics stay null. Example: an update with id
        // "s1" and numLikes 12 against a scene with id "s1" replaces the scene with a copy whose
        // numLikes is 12, and leaves the universe unchanged.
        result.keySet().mapNotNull { result.getSerializable(it) as? ChatBotDetailUpdate }.forEach { update ->
            sceneFlow.value?.takeIf { it.id == update.id }?.let {
                sceneFlowMutable.value = it.copy(statistics = it.statistics?.copy(numLikes = update.numLikes))
            }
            universeFlow.value?.takeIf { it.id == update.id }?.let {
                universeFlowMutable.value = it.copy(statistics = it.statistics?.copy(numLikes = update.numLikes))
            }
        }
    }

    /** The persona's cover images, for the screen's image pager. */
    val coverImages: StateFlow<List<AvatarItem.Avatar>?> get() = coverImagesMutableFlow

    /**
     * Null before any covers arrive. Afterwards it holds the first avatar, or null for an empty
     * list.
     */
    private val firstCoverImageFlow = coverImagesMutableFlow.map {
        it.firstOrNull()
    }.mutableStateIn(viewModelScope, null)

    val firstCoverImageReadOnlyFlow = firstCoverImageFlow.asStateFlow()

    private val statisticsFlow = MutableStateFlow<Statistics?>(null)
    val statisticsReadOnlyFlow = statisticsFlow.asStateFlow()

    val universeFlowMutable = MutableStateFlow<Universe?>(null)
    val universeFlow = universeFlowMutable.asStateFlow()
    val universeAdultFlow = universeFlow.map {
        it?.isAdult.isTrue() && storeType() == StoreType.OneStore
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)


    val numLikesFlow = MutableStateFlow(BigInteger.ZERO)
    val numLikesReadOnlyFlow = numLikesFlow.asStateFlow()

    val sceneFlowMutable = MutableStateFlow<Scene?>(null)
    val sceneFlow = sceneFlowMutable.asStateFlow()
    val sceneAdultFlow = sceneFlow.map {
        it?.isAdult.isTrue() && storeType() == StoreType.OneStore
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    val bookmarkCountFlowMutable = MutableStateFlow(BigInteger.ZERO)
    val bookmarkCountReadOnlyFlow = bookmarkCountFlowMutable.asStateFlow()

    private val blockedByUserFlowMutable = MutableStateFlow(false)
    private val blockedByUserFlow = blockedByUserFlowMutable.asStateFlow()

    val toolbarTypeFlow = blockedByUserFlow.map {
        if (it.isTrue()) ToolbarType.UNBLOCK else ToolbarType.APPLY
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ToolbarType.APPLY)
    /**
     * Apply and more visibility, traced: SEARCH and not blocked gives apply true and more true;
     * another type and blocked gives true and true; SEARCH and blocked gives true and false;
     * another type and not blocked gives false and true. A null input type counts as not SEARCH.
     */
    val applyVisibleFlow: StateFlow<Boolean?> =
        introductionInputTypeFlow.combine(blockedByUserFlow) { introductionInputType, blockedByUser ->
            introductionInputType == ConsumptionType.SEARCH || blockedByUser
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val moreVisibleFlow: StateFlow<Boolean?> =
        introductionInputTypeFlow.combine(blockedByUserFlow) { introductionInputType, blockedByUser ->
            introductionInputType != ConsumptionType.SEARCH || !blockedByUser
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    val isBusyFlowMutable = MutableStateFlow(false)
    val isBusyFlow = isBusyFlowMutable.asStateFlow()
    val isLoadingMutableFlow = MutableStateFlow(false)
    val isLoadingFlow2 = isLoadingMutableFlow.asStateFlow()

    /**
     * The cover pager's position. imagePosition below is this same flow.
     */
    val stepFlowMutable = MutableStateFlow(0)
    val stepFlow = stepFlowMutable.asStateFlow()

    // Read by the screen's binding (ChatBotFragmentBinding3) as fields, over the states above: the cover pager's
    // position, the introduction's expanded state (toggleIsOpenSeeMore), whether it runs past its collapsed lines
    // (LineCountWatcher2), and whether the persona has no cover images.
    @JvmField val imagePosition: StateFlow<Int> = stepFlow
    /**
     * These are aliases, not copies: descriptionExpanded and premium are the same StateFlow
     * instances as isLoadingFlow2 and isBusyFlow. Writing isLoadingMutableFlow or
     * isBusyFlowMutable therefore changes what the binding reads.
     */
    @JvmField val descriptionExpanded: StateFlow<Boolean> = isLoadingFlow2
    @JvmField val premium: StateFlow<Boolean> = isBusyFlow
    /**
     * Starts as true, before the persona's covers have been mapped.
     */
    @JvmField val empty: StateFlow<Boolean> =
        coverImagesMutableFlow.map { it.isEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    /** The description part (name, introduction, tags) shows once the persona is loaded. */
    @JvmField val descriptionVisible: StateFlow<Boolean> =
        personaFlow.map { it != null }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * The jobs started by the last load call, kept so the next call can cancel them before
     * starting new ones.
     */
    private var loadJobs: List<Job> = emptyList()


    init {
        // Loads everything from the chat when a chat id is given, otherwise from the separate ids
        viewModelScope.launch {
            // Every new chat id value cancels the earlier loaders and starts another set in
            // viewModelScope.
            chatIdFlow.collect { load(it) }
        }
    }

    /** Loads the persona, universe and scene again, as init does (after a sign-in or a change made elsewhere). */
    fun refresh() = load(chatIdFlow.value)

    private fun load(chatId: String?) {
        // Cancelling first means two sets of loaders never write the same state flows at once.
        loadJobs.forEach { it.cancel() }
        // An empty chat id is treated like null. Example: "" starts the three id loaders, while
        // "c1" starts only the chat fetch.
        if (chatId.isNullOrEmpty()) {
            loadJobs = listOf(findPersonaFlow(), findUniverseFlow(), findSceneFlow())
        } else {
            loadJobs = listOf(findChatCoroutine(chatId))
        }
    }

    private fun findChatCoroutine(chatId: String) = viewModelScope.launch {
        // Every success emission applies persona, universe and scene together, and failures are
        // ignored. A null chat leaves all three unchanged, since each setter skips null.
        chatBotUseCase.fetchChatRoom(chatId).collect {
            it.onSuccess { chat ->
                setPersona(chat?.persona)
                setUniverse(chat?.universe)
                setScene(chat?.scene)
            }
        }
    }

    private fun findPersonaFlow() = viewModelScope.launch {
        // collect handles emissions one at a time, so a new persona id is taken only after the
        // inner fetch flow for the previous id has completed.
        personaIdFlow.filterNotNull().collect { personaId ->

            chatBotUseCase.fetchPersonaDetails(personaId, true).collect {
                it.onSuccess { persona ->
                    setPersona(persona)
                }
            }
        }
    }


    private fun findUniverseFlow() = viewModelScope.launch {
        // Follows the same pattern as the persona loader, for the universe id.
        universeIdFlow.filterNotNull().collect {
            universeUseCase.findUniverseFlow(it).collect {
                it.onSuccess { universe ->
                    setUniverse(universe)
                }
            }
        }
    }


    private fun findSceneFlow() = viewModelScope.launch {
        // Follows the same pattern as the persona loader, for the scene id.
        sceneIdFlow.filterNotNull().collect {
            sceneUseCase.findSceneFlow(it).collect {
                it.onSuccess { scene ->
                    setScene(scene)
                }
            }
        }
    }

    // Applies a loaded persona to the screen state and keeps its id when none was passed in
    private fun setPersona(persona: Persona?) {
        // A null persona changes nothing and sends no LoadSuccess.
        if (persona != null) {
            val newState = persona.isLiked
            setLoading(newState)
            personaMutableFlow.value = persona
            setTags(persona.tags)
            statisticsFlow.value = persona.statistics
            setCounter(persona.statistics?.numLikes)
            setOpenSeeMore(persona.isBookmarked)
            // Writing the key makes personaIdFlow emit the loaded id, which keeps it for
            // recreation. An id that was passed in is never overwritten.
            if (personaIdFlow.value == null) {
                savedStateHandle["KEY_PERSONA_ID"] = persona.id
            }
            // A null value counts as not blocked. This flag drives toolbarTypeFlow,
            // applyVisibleFlow and moreVisibleFlow.
            blockedByUserFlowMutable.value = persona.isBlockedByUser ?: false
            // Sent only after all the state above is set, so a handler such as loadRelatedContents
            // reads the new persona.
            sendEvent(ViewEvent.LoadSuccess)
        }
    }

    private fun setScene(scene: Scene?) {
        if (scene != null) {
            sceneFlowMutable.value = scene
            // Stores the loaded scene's id only when none was passed in, which keeps it for
            // recreation.
            if (sceneIdFlow.value == null) {
                savedStateHandle["KEY_SCENE_ID"] = scene.id
            }
        }
    }

    private fun setUniverse(universe: Universe?) {
        if (universe != null) {
            universeFlowMutable.value = universe
            // Stores the loaded universe's id only when none was passed in, which keeps it for
            // recreation.
            if (universeIdFlow.value == null) {
                savedStateHandle["KEY_UNIVERSE_ID"] = universe.id
            }
        }
    }
}
