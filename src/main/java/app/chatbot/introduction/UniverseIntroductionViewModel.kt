package app.chatbot.introduction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.StoreType
import app.chat.message.AvatarItem
import app.chatbot.detail.ChatBotDetailViewModel
import status.ConsumptionType
import app.chatbot.usecase.UniverseUseCase
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import app.util.ExceptionUtils
import com.fenterio.core.model.common.Universe
import introduction.IntroductionOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent

/**
 * ViewModel for the universe introduction screen.
 *
 * Reads navigation arguments from [androidx.lifecycle.SavedStateHandle] and exposes
 * the universe, cover images, search mode, like and dismiss state.
 */
class UniverseIntroductionViewModel(
    savedStateHandle: SavedStateHandle,
    internal val universeUseCase: UniverseUseCase,
) : ChatBotDetailViewModel() {
    private val introductionOptionsSource: StateFlow<IntroductionOptions?> =
        savedStateHandle.getOrCreateStateFlow(IntroductionOptions::class.java.simpleName)
    private val introInputTypeFlow: StateFlow<ConsumptionType?> =
        savedStateHandle.getOrCreateStateFlow("KEY_UNIVERSE_INTRODUCTION_INPUT_TYPE")

    init {
        // Collected eagerly; the resulting state is not kept.
        savedStateHandle.getOrCreateStateFlow<Boolean?>("KEY_UNIVERSE_CREATOR_ENABLED")
            .map { creatorEnabled -> creatorEnabled ?: true }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = true,
            )
    }

    /**
     * Read once at construction. It is empty when the key is absent, and later writes to the
     * handle do not change it.
     */
    val universeId: String = savedStateHandle.getOrCreateStateFlow<String?>("KEY_UNIVERSE_ID")
        .value
        .orEmpty()

    internal val universeMutableStateFlow = MutableStateFlow<Universe?>(null)
    val universeState: StateFlow<Universe?> = universeMutableStateFlow.asStateFlow()

    /**
     * True only when the universe is set, its isAdult is true (null counts as false), and the
     * store type is OneStore. The upstream stops 5 s after the last subscriber leaves.
     */
    val oneStoreEnabled: StateFlow<Boolean> = universeState
        .map { universe ->
            universe?.isAdult.isTrue() && ExceptionUtils.getStoreType() == StoreType.OneStore
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    /**
     * Started eagerly, so it stays active for the ViewModel's lifetime. Missing options give
     * false.
     */
    val introFlagState: StateFlow<Boolean> = introductionOptionsSource
        .map { it?.isVisibleSettingButtons ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * filterNotNull holds the initial empty list until a universe arrives. A universe with null
     * coverImages then yields null, which differs from that empty list.
     */
    val coverImagesState: StateFlow<List<AvatarItem.Avatar>?> = universeMutableStateFlow
        .filterNotNull()
        .map { universe ->
            universe.coverImages?.let { items ->
                mapCoverImages(universe.animatedCoverImage, universe.staticCoverImage, items)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    /**
     * A missing input type counts as not searching.
     */
    val searchModeState: StateFlow<Boolean> = introInputTypeFlow
        .map { type -> type == ConsumptionType.SEARCH }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

    private val likeMutableStateFlow = MutableStateFlow(false)
    internal val likeInProgress: StateFlow<Boolean> = likeMutableStateFlow.asStateFlow()

    internal val dismissMutableStateFlow = MutableStateFlow(false)
    val dismissed: StateFlow<Boolean> = dismissMutableStateFlow.asStateFlow()

    private val seeMoreVisibleMutableStateFlow = MutableStateFlow(false)
    /** Whether the introduction is longer than its collapsed lines (the "see more" button shows). */
    val seeMoreVisible: StateFlow<Boolean> = seeMoreVisibleMutableStateFlow.asStateFlow()

    /** Loads the universe (UniverseLookupJob): its like, bookmark, tags and like count. */
    fun load() {
        viewModelScope.launch { UniverseLookupJob(this@UniverseIntroductionViewModel).run() }
    }

    /** The like button: likes or unlikes the universe (ToggleLikeCoroutine). */
    fun toggleLike() = ToggleLikeCoroutine(this).toggle()

    /** The bookmark button: sets or clears the bookmark (ToggleBookmarkCoroutine). */
    fun toggleBookmark() {
        viewModelScope.launch { ToggleBookmarkCoroutine(this@UniverseIntroductionViewModel).toggle() }
    }

    /** The introduction and its "see more": expands or collapses it (ToggleSeeMoreCoroutine). */
    fun toggleIntroduction() = ToggleSeeMoreCoroutine(this).toggle()

    fun updateSeeMoreVisible(visible: Boolean) {
        seeMoreVisibleMutableStateFlow.value = visible
    }

    /** The start button: the screen hands the universe on to start a chat. */
    fun startChat() = sendEvent(ViewEvent.StartChat)
}
