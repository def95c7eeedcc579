/*
 * Holds the state of one universe's detail screen as flows. The universe id comes from the saved
 * state, and loadDetails writes each successful lookup into mutableUniverse. The adult-store flag
 * and the cover images are derived from that universe. Reviews become pinned items tagged with the
 * current user id, and the persona name falls back to the username. applyUniverseState copies
 * outside updates into the base see-more, loading and counter states. The action classes in this
 * package read and write the internal flows directly.
 */
package chatbot.universe.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di2.status.ChatReplyState
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.AlviLor
import app.util.ExceptionUtils.storeType
import dagger.hilt.android.lifecycle.HiltViewModel
import app.chatbot.detail.ChatBotDetailViewModel
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.chat.message.AvatarItem
import app.chat.message.ReviewItem
import app.chatbot.model2.ChatBotDetailUpdate
import app.bundle2.StoreType
import app.usecase.UserHateUseCaseBase
import app.chatbot.usecase.ChatBotRemoteApi
import app.chatbot.usecase.UniverseUseCase

@HiltViewModel
class ChatBotUniverseDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val universeUseCase: UniverseUseCase,
    internal val userHateUseCase: UserHateUseCaseBase,
    internal val alviLorUseCase: ChatBotRemoteApi
) : ChatBotDetailViewModel() {

    @Suppress("PrivatePropertyName")
    private val KEY_MY_TAB: String = "KEY_MY_TAB"

    @Suppress("PrivatePropertyName")
    private val KEY_UNIVERSE_ID: String = "KEY_UNIVERSE_ID"

    /**
     * Read once at construction and not observed afterwards; a missing key gives false.
     */
    val myTab = savedStateHandle.get<Boolean>(KEY_MY_TAB) ?: false

    /**
     * Takes the saved-state flow's current value a single time, so a later change under the key
     * does not change this id.
     */
    internal val universeId: String =
        savedStateHandle.getOrCreateStateFlow<String>(KEY_UNIVERSE_ID).value ?: ""

    // 유니버스
    internal val mutableUniverse = MutableStateFlow<Universe?>(null)
    val universe: StateFlow<Universe?> = mutableUniverse.asStateFlow()

    /**
     * True only when a universe is present, its isAdult is true and the store type is OneStore; a
     * null universe gives false. Upstream stays active for 5 s after the last collector leaves.
     */
    val isAdultOneStore: StateFlow<Boolean> = universe
        .map { universe ->
            universe?.isAdult.isTrue && storeType() == StoreType.OneStore
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    /**
     * Null universes are skipped, so the value stays at emptyList until the first universe
     * arrives. A universe with null coverImages then maps to null, which is distinct from that
     * empty start.
     */
    val coverImages: StateFlow<List<AvatarItem.Avatar>?> = mutableUniverse
        .filterNotNull()
        .map { universe ->
            universe.coverImages?.let { coverImages ->
                mapCoverImages(universe.animatedCoverImage, universe.staticCoverImage, coverImages)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // 리뷰
    internal val mutableReviewsSource = MutableStateFlow<List<ReviewItem>>(emptyList())
    val reviewsSource: StateFlow<List<ReviewItem>> = mutableReviewsSource.asStateFlow()

    internal val mutablePersona = MutableStateFlow<Int?>(null)
    val persona: StateFlow<Int?> = mutablePersona.asStateFlow()

    internal val mutableReviews = MutableStateFlow<List<Review>?>(null)
    /**
     * A null list maps to an empty list. Each review is wrapped with the userState.userId read at
     * mapping time, so a remap after resubscribing picks up the then-current id. Upstream stops
     * 100 ms after the last collector leaves.
     */
    val reviews = mutableReviews
        .map {
            it?.map { review ->
                ReviewItem.PinnedReview.fromReview(
                    review = review,
                    userId = userState.userId,
                    type = ChatReplyState.UNIVERSE
                )
            } ?: listOf()
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(100), emptyList())

    private val mutableSearchSource = MutableStateFlow("")
    internal val mutableSearchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = mutableSearchQuery.asStateFlow()

    // 검색창
    val emptyQueryState: StateFlow<Boolean> = mutableSearchQuery
        .map { it.isEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    // 보기 정보
    private val mutableIsOpenSeeMore = MutableStateFlow(false)
    val isOpenSeeMore2: StateFlow<Boolean> = mutableIsOpenSeeMore.asStateFlow()

    // Read by the screen's binding (ChatBotUniverseBinding) as fields: the header's expanded state and the like count,
    // over the base's see-more and counter states.
    @JvmField val isExpandedFlow: StateFlow<Boolean> = isOpenSeeMoreFlow
    @JvmField val bubbleCountFlow: StateFlow<java.math.BigInteger> = counterFlow

    /**
     * ToggleSeeMoreAction flips this flow.
     */
    internal val mutableIsBookmarked = MutableStateFlow(false)
    val isBookmarked: StateFlow<Boolean> = mutableIsBookmarked.asStateFlow()

    // 이름 설정
    val mutablePersonaName = MutableStateFlow<AlviLor?>(null)
    private val personaNameSource: StateFlow<AlviLor?> = mutablePersonaName.asStateFlow()

    /**
     * Falls back to userState.username when no persona is set or its name is null.
     */
    val personaName: StateFlow<String> = personaNameSource
        .map { it?.name ?: userState.username.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), userState.username.orEmpty())

    /**
     * Each call launches another collector that lives until viewModelScope is cancelled, so two
     * calls leave two writers. A failed result is ignored and leaves the last universe in place.
     */
    fun loadDetails() {
        viewModelScope.launch {
            universeUseCase.findUniverseFlow(universeId).collect { it.onSuccess { universe -> mutableUniverse.value = universe } }
        }
    }

    // Applies an update only when it belongs to this universe.
    fun applyUniverseState(state: ChatBotDetailUpdate?) {
        state?.let {
            if (universeId == it.id) {
                // A null state or a different id changes nothing. Otherwise isBookMark goes to the
                // see-more state, isLike to loading and numLikes to the counter.
                setOpenSeeMore(it.isBookMark)
                setLoading(it.isLike)
                setCounter(it.numLikes)
            }
        }
    }
}
