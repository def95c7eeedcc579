/*
 * Holds the state behind a scene's detail screen: the scene, its cover images and an adult flag
 * derived from it, a short list of reviews, the chosen persona and shown user name, and the
 * bookmark and like toggles. The scene id and the tab and review flags come from SavedStateHandle.
 * loadScene, loadReviews and loadUserPersonas each launch in viewModelScope and write into
 * MutableStateFlows, and each derived flow is built with stateIn, so it recomputes when its source
 * changes. Bookmark and like state are kept in the open-see-more and loading flags, which
 * updateDetail, toggleBookmark and toggleLike all share, so their meaning must stay the same
 * across those methods.
 */
package chatbot.scene.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.StoreType
import app.chat.message.AvatarItem
import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.usecase.ChatBotApi
import app.chatbot.usecase.ChatBotRemoteApi
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import app.usecase.UserHateUseCaseBase
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.AlviLor
import com.fenterio.domain.ServerError
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.di2.status.ChatReplyState
import app.util.ExceptionUtils

class ChatBotSceneDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val sceneUseCase: ChatBotApi,
    private val userHateUseCase: UserHateUseCaseBase,
    val alviLorUseCase: ChatBotRemoteApi
) : ChatBotDetailViewModel() {
    /**
     * A missing KEY_MY_TAB entry reads as false.
     */
    val isMyTab = savedStateHandle.get<Boolean>("KEY_MY_TAB") ?: false
    private var isReady = false

    /**
     * Its current value is the id that loadReviews, updateDetail and toggleBookmark use, and a
     * null id is sent as an empty string.
     */
    val sceneIdState =
        savedStateHandle.getOrCreateStateFlow<String>("KEY_SCENE_ID")

    /**
     * This is the writable scene; the derived flows below read it only through the read-only
     * sceneFlow.
     */
    val sceneState: MutableStateFlow<Scene?> = MutableStateFlow(null)
    private val sceneFlow = sceneState.asStateFlow()

    /**
     * True only when the scene is adult and the store type is OneStore; it shows false until a
     * subscriber starts it and a scene maps through, and it keeps running 5 s after the last
     * subscriber leaves.
     */
    val adultFlow = sceneFlow.map {
        it?.isAdult.isTrue() && ExceptionUtils.currentStoreType() == StoreType.OneStore
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    /**
     * Null scenes are skipped, so the value stays an empty list until a scene loads; a loaded
     * scene whose coverImages is null emits null rather than an empty list.
     */
    val coverImagesFlow = sceneFlow.filterNotNull().map {
        it.coverImages?.let { coverImages ->
            mapCoverImages(it.animatedCoverImage, it.staticCoverImage, coverImages)
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList()
    )

    internal val reviewsState: MutableStateFlow<List<AvatarItem.Avatar>> =
        MutableStateFlow(emptyList())
    private val reviewsStateFlow = reviewsState.asStateFlow()

    internal val personaState = MutableStateFlow<AlviLor?>(null)
    private val personaStateFlow = personaState.asStateFlow()

    /**
     * Null means no reviews have arrived yet; reviews turns it into an empty list, the same as a
     * loaded empty result.
     */
    internal val rawReviews: MutableStateFlow<List<Review>?> = MutableStateFlow(null)

    /**
     * Each review is wrapped as a pinned review with the user id read at mapping time and the
     * SCENE reply state; upstream stops 100 ms after the last subscriber, far sooner than the
     * other flows.
     */
    val reviews: StateFlow<List<ReviewItem>> =
        rawReviews.map { reviews ->
            reviews?.map { review ->
                ReviewItem.PinnedReview.fromReview(
                    review,
                    userState.userId,
                    ChatReplyState.SCENE
                )
            } ?: emptyList()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(100),
            initialValue = emptyList()
        )

    private val draftTextState = MutableStateFlow("")
    private val draftTextFlow = draftTextState.asStateFlow()

    private val nameTextState = MutableStateFlow("")
    private val nameTextFlow = nameTextState.asStateFlow()

    /**
     * Starts true to match the empty initial name.
     */
    private val nameEmptyFlow = nameTextState.map { it.isEmpty() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = true
        )

    private val alviLorState = MutableStateFlow<AlviLor?>(null)
    val personaFlow = alviLorState.asStateFlow()

    /**
     * Falls back from the selected persona's name to the account username, then to an empty
     * string; the initial value is read once at construction.
     */
    val userNameFlow: StateFlow<String> = personaFlow.map { persona ->
        persona?.name ?: userState.username.orEmpty()
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = userState.username.orEmpty()
        )

    fun loadScene() {
        // Runs in viewModelScope, so loading is cancelled when the view model is cleared.
        viewModelScope.launch { FindSceneContinuation(this@ChatBotSceneDetailViewModel)() }
    }

    /** Loads the scene again (after a sign-in, a purchase or a change made elsewhere). */
    fun refresh() = loadScene()

    /**
     * Whether the screen was opened from a review (KEY_FROM_REVIEW); a missing key means it was not.
     */
    val isFromReview = savedStateHandle.get<Boolean>("KEY_FROM_REVIEW") ?: false

    /** The persona chosen in the persona list. */
    fun selectPersona(alviLor: AlviLor?) {
        alviLorState.value = alviLor
    }

    /** The persona the chat starts with: the last used one, else the first of the user's personas. */
    fun loadUserPersonas() {
        viewModelScope.launch {
            // On failure alviLorState keeps its previous value; on success a null last-used result
            // falls back to the first entry, or to null if the page is empty.
            alviLorUseCase.fetchRecentPage(1, 1).onSuccess { list ->
                alviLorState.value = list.lastUsedResults() ?: list.data.firstOrNull()
            }
        }
    }

    /** A review's Block: hides its writer through the hate list, with the outcomes the first commit's SceneDetailBlockLambda sends. */
    fun blockReviewer(item: ReviewItem) {
        // Without a user id, nothing is requested and no event is sent; a review with no writer id
        // sends an empty string.
        val userId = userState.userId ?: return
        viewModelScope.launch {
            userHateUseCase.getUserHates(userId, item.reviewUserId.orEmpty()).collectWithOptionalSteps(
                onSuccess = { sendEvent(ChatBotDetailViewModel.ViewEvent.BlockSuccess(item)) },
                onServerError = { sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError) },
                onFailure = { sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError) },
                onIoError = { sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0)) },
            )
        }
    }

    /** The reviews [reviews] shows: the pinned one first, then the first five others, most liked first. */
    fun loadReviews() {
        viewModelScope.launch {
            // Failure leaves rawReviews unchanged. Example: if pinned() returns P and data is P,
            // A, B, C, D, E, F with only P having pinnedAt, the list becomes P, A, B, C, D, E;
            // with no pinned review it is the first five unpinned ones.
            sceneUseCase.findPersonas(1, 25, sceneIdState.value.orEmpty(), "-statistics.numLikes", hasEmail())
                .onSuccess { result ->
                    rawReviews.value = listOfNotNull(result.pinned()) + result.data.filter { it.pinnedAt.isNullOrEmpty() }.take(5)
                }
        }
    }

    // Applies an update only when it belongs to the scene shown here.
    fun updateDetail(update: ChatBotDetailUpdate?) {
        // A null update or one for another scene changes nothing; a matching one copies the
        // bookmark flag into open-see-more, the like flag into loading and numLikes into the
        // counter.
        if (update != null && sceneIdState.value == update.id) {
            setOpenSeeMore(update.isBookMark)
            setLoading(update.isLike)
            setCounter(update.numLikes)
        }
    }

    fun toggleBookmark() {
        viewModelScope.launch {
            // The value from before the request is kept so that the server-error and
            // generic-failure branches can restore the flag; the request gets the current value,
            // and only success flips it.
            val isOpenSeeMore = isOpenSeeMoreFlow.value
            collectWithOptionalSteps(
                sceneUseCase.updateMemorySettings(
                    isOpenSeeMoreFlow.value,
                    sceneIdState.value.orEmpty()
                ),
                { setOpenSeeMore(!isOpenSeeMoreFlow.value) },
                { e: ServerError ->
                    setOpenSeeMore(isOpenSeeMore)
                    sendEvent(
                        ChatBotDetailViewModel.ViewEvent.ErrorMessage(
                            getTitleRes()
                        )
                    )
                },
                null,
                { e: Throwable ->
                    setOpenSeeMore(isOpenSeeMore)
                    sendEvent(ChatBotDetailViewModel.ViewEvent.UnknownError)
                },
                { e: IOException ->
                    sendEvent(ChatBotDetailViewModel.ViewEvent.DisconnectEvent.Disconnect(0))
                    // On an IOException the flag is left as it is, and both a disconnect event and
                    // the error message are sent.
                    sendEvent(
                        ChatBotDetailViewModel.ViewEvent.ErrorMessage(
                            getTitleRes()
                        )
                    )
                }
            )
        }
    }

    fun toggleLike() {
        viewModelScope.launch {
            // The loading flag carries the like state, because updateDetail copies isLike into it,
            // so true means the scene is liked and this call unlikes it.
            if (isLoadingFlow.value) {
                unLike()
            } else {
                like()
            }
        }
    }
}
