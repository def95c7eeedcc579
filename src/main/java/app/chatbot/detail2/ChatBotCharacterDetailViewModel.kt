package app.chatbot.detail2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.StoreType
import app.chat.message.AvatarItem
import app.chat.message.ReviewItem
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.model2.ChatBotDetailUpdate
import app.chatbot.usecase.ChatBotRemoteApi
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import app.extension.mutableStateIn
import app.di2.status.ChatReplyState as ReviewTargetType
import com.fenterio.domain.ServerError
import com.fenterio.core.model.network.ErrorCode
import app.util.ExceptionUtils.storeType
import app.usecase.AssetHateUseCase
import app.usecase.UserHateUseCaseBase
import com.fenterio.common.model.ToolbarType
import com.fenterio.core.model.common.Persona
import com.fenterio.core.model.common.Review
import com.fenterio.core.model.common.ReviewListResult
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.AlviLor
import java.math.BigInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ChatBotCharacterDetailViewModel(
    val savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    val userHateUseCase: UserHateUseCaseBase,
    val alviLorUseCase: ChatBotRemoteApi,
    val assetHateUseCase: AssetHateUseCase,
) : ChatBotDetailViewModel() {

    val personaDetailInputType = savedStateHandle.getOrCreateStateFlow<Int>("KEY_PERSONA_DETAIL_INPUT_TYPE")
    private val myTab: Boolean? = savedStateHandle["KEY_MY_TAB"]
    /**
     * Read once at construction. Later changes to "KEY_PERSONA_ID" are not seen by findPersona,
     * load or the update filters.
     */
    val personaId = (savedStateHandle.getOrCreateStateFlow<String>("KEY_PERSONA_ID").value ?: "")
    val personaFlow = savedStateHandle.getOrCreateStateFlow<Persona>("KEY_PERSONA")

    /**
     * Emits true only when the persona is marked adult and the store is OneStore, and false until
     * the first persona arrives. WhileSubscribed(5000L) keeps the upstream alive for 5 s after the
     * last collector leaves, so brief resubscriptions do not restart it.
     */
    val adultPersonaState = PersonaAdultFlow(personaFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    /**
     * filterNotNull means no list is built until a persona exists. The state stays an empty list
     * before that.
     */
    val coverImagesFlow = CoverImagesFlow(personaFlow.filterNotNull()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), listOf())
    val coverImageFlow = FirstCoverImageFlow(coverImagesFlow).mutableStateIn(viewModelScope, null)
    val coverImageState = coverImageFlow.asStateFlow()
    val personasState = MutableStateFlow(listOf<AvatarItem.Avatar>())
    val personasFlow = personasState.asStateFlow()
    val rawReviews = MutableStateFlow<List<Review>?>(null)
    val reviews = ReviewsFlow(rawReviews).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), listOf())
    val sceneState = MutableStateFlow<Scene?>(null)
    val sceneFlow = sceneState.asStateFlow()
    val sceneAdultFlow = SceneAdultFlow(sceneFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val sceneLikesState = MutableStateFlow(BigInteger.ZERO)
    val sceneLikesFlow = sceneLikesState.asStateFlow()
    val universeState = MutableStateFlow<Universe?>(null)
    val universeFlow = universeState.asStateFlow()
    val universeAdultFlow = UniverseAdultFlow(universeFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
    val universeLikesState = MutableStateFlow(BigInteger.ZERO)
    val universeLikesFlow = universeLikesState.asStateFlow()
    val textState = MutableStateFlow<String?>(null)
    val textFlow = textState.asStateFlow()
    val secondaryState = MutableStateFlow<String?>(null)
    val secondaryFlow = secondaryState.asStateFlow()
    val tertiaryState = MutableStateFlow<String?>(null)
    val tertiaryFlow = tertiaryState.asStateFlow()
    val searchText = MutableStateFlow("")
    val searchTextFlow = searchText.asStateFlow()
    /**
     * The initial true matches the initial empty searchText.
     */
    val isSearchEmptyFlow = EmptyCheckFlow(searchText).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), true)
    val flagState = MutableStateFlow(false)
    val flagFlow = flagState.asStateFlow()
    val secondFlagState = MutableStateFlow(false)
    val secondFlagFlow = secondFlagState.asStateFlow()
    val thirdFlagState = MutableStateFlow(false)
    val thirdFlagFlow = thirdFlagState.asStateFlow()
    val alviLorState = MutableStateFlow<AlviLor?>(null)
    val alviLorFlow = alviLorState.asStateFlow()
    /**
     * The initial name is userState.username as it stands at construction, until the first collected
     * value replaces it.
     */
    val alviLorNameFlow = AlviLorNameFlow(alviLorFlow).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        userState.username.orEmpty()
    )
    val countState = MutableStateFlow(0)
    val countFlow = countState.asStateFlow()
    val toolbarFlagState = MutableStateFlow(false)
    val toolbarFlagFlow = toolbarFlagState.asStateFlow()
    /**
     * The initial APPLY matches the initial false of toolbarFlagState.
     */
    val toolbarTypeFlow = ToolbarTypeFlow(toolbarFlagFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ToolbarType.APPLY)

    init {
        // 페르소나 정보를 불러와 SavedStateHandle 에 저장
        viewModelScope.launch {

            // This fetch writes the persona into "KEY_PERSONA", which personaFlow reads. The
            // cover-image and adult-flag flows depend on that write. catch sits before onEach
            // here, so it handles errors from findPersona only, not exceptions thrown inside
            // onEach.
            chatBotUseCase.fetchPersonaDetails(personaId, true)
                .catch { e ->
                    sendEvent(ViewEvent.UnknownError)
                }
                .onEach { response ->
                    response.onSuccess { persona ->
                        savedStateHandle["KEY_PERSONA"] = persona
                        // A character the user blocked gets the UNBLOCK toolbar (a null flag: not blocked).
                        toolbarFlagState.value = persona.isBlockedByUser ?: false
                        // The like state and count the like buttons go on from (as FindPersonaJob sets them).
                        setLoading(persona.isLiked)
                        setCounter(persona.statistics?.numLikes)
                        updateScene(persona.scene)
                        updateUniverse(persona.universe)
                    }.onFailure { e ->
                        sendEvent(ViewEvent.LoadFailure((e as? ServerError)?.errorCode))
                    }
                }
                .launchIn(this@launch)
            loadReviews()
        }
    }

    // 페르소나 상세 정보 로드
    fun load() {
        viewModelScope.launch {
            val resultFlow = chatBotUseCase.fetchPersonaDetails(personaId, true)
            // Unlike the fetch in init, catch comes after onEach here, so exceptions from both the
            // request and the state updates become UnknownError.
            resultFlow
                .onEach { response ->
                    response.onSuccess { detail ->
                        savedStateHandle["KEY_PERSONA"] = detail
                        toolbarFlagState.value = detail.isBlockedByUser ?: false
                        setLoading(detail.isLiked)
                        setCounter(detail.statistics?.numLikes)
                        // The scene and universe drive their adult flags and like counts.
                        updateScene(detail.scene)
                        updateUniverse(detail.universe)
                    }.onFailure { e ->
                        sendEvent(ViewEvent.LoadFailure((e as? ServerError)?.errorCode))
                    }
                }
                .catch { e ->
                    sendEvent(ViewEvent.UnknownError)
                }
                .launchIn(this@launch)
            loadReviews()
        }
    }

    /** The persona's pinned review, which the page shows above the link to the review list (reviews, ReviewsFlow). */
    private suspend fun loadReviews() {
        @Suppress("UNCHECKED_CAST")
        (chatBotUseCase.personaReviews(25, 1, personaId, "-statistics.numLikes", hasEmail()) as? Result<ReviewListResult>)
            ?.onSuccess { rawReviews.value = listOfNotNull(it.pinned()) }
    }

    /** A review row's Block: hides its writer through the hate list, as the universe detail does. */
    fun blockReviewer(item: ReviewItem) {
        val userId = userState.userId ?: return
        viewModelScope.launch {
            userHateUseCase.getUserHates(userId, item.reviewUserId).collectWithOptionalSteps(
                onSuccess = { sendEvent(ViewEvent.BlockSuccess(item)) },
                onFailure = { sendEvent(ViewEvent.UnknownError) },
            )
        }
    }

    /** Whether the screen was opened from the my tab (KEY_MY_TAB). */
    val isMyTab = MutableStateFlow(myTab ?: false)

    /** Set when the persona shown was just made; the screen reports it on leaving. */
    val isCreatedPersona = MutableStateFlow(false)

    /** Loads the persona and its scene and universe again (after a sign-in or a change made elsewhere). */
    fun refresh() = load()

    /** The like buttons: likes or unlikes the persona (ToggleLikeRoutine). */
    fun toggleLike() {
        viewModelScope.launch { ToggleLikeRoutine(this@ChatBotCharacterDetailViewModel).run() }
    }

    /** The bookmark buttons: sets or clears the bookmark (ToggleBookmarkRoutine). */
    fun toggleBookmark() {
        viewModelScope.launch { ToggleBookmarkRoutine(this@ChatBotCharacterDetailViewModel).run() }
    }

    /** The introduction and its "see more": expands or collapses it (ToggleIsOpenSeeMoreRoutine). */
    fun toggleIntroduction() {
        viewModelScope.launch { ToggleIsOpenSeeMoreRoutine(this@ChatBotCharacterDetailViewModel).run() }
    }

    /** The enter button: the screen opens the chat with this persona. */
    fun enterChat() = sendEvent(ViewEvent.StartChat)

    /** The custom button: the screen opens the custom chat room with this persona. */
    fun onClickCustom() = sendEvent(ViewEvent.GoCustomRoom)

    /** The toolbar's action button: UNBLOCK lifts the block on the persona; APPLY takes it into the custom chat room. */
    fun onClickAction() {
        if (toolbarTypeFlow.value != ToolbarType.UNBLOCK) return sendEvent(ViewEvent.GoCustomRoom)
        viewModelScope.launch {
            collectWithOptionalSteps(
                assetHateUseCase.updatePersonaUnblock(personaId),
                onSuccess = { toolbarFlagState.value = false; sendEvent(ViewEvent.SuccessUnblockCharacter) },
                onServerError = { sendEvent(ViewEvent.FailUnblockCharacter) },
                onFailure = { sendEvent(ViewEvent.UnknownError) },
                onIoError = { sendEvent(ViewEvent.DisconnectEvent.Disconnect(0)) },
            )
        }
    }

    /** The more menu's Block: blocks the persona (the hate list); the outcomes are the introduction's BlockCharacterCoroutine's. */
    fun blockCharacter() {
        viewModelScope.launch {
            collectWithOptionalSteps(
                assetHateUseCase.observePersonaBlocks(personaId),
                onSuccess = { sendEvent(ViewEvent.SuccessBlockCharacter) },
                onServerError = {
                    sendEvent(when (it.errorCode) {
                        ErrorCode.PERSONA_BLOCK_LIMIT_EXCEEDED -> ViewEvent.FailBlockLimitExceeded
                        ErrorCode.NOT_EXIST_PERSONA -> ViewEvent.FailBlockNotExist
                        else -> ViewEvent.FailBlockCharacter
                    })
                },
                onFailure = { sendEvent(ViewEvent.UnknownError) },
                onIoError = { sendEvent(ViewEvent.DisconnectEvent.Disconnect(0)) },
            )
        }
    }

    /** The user persona the chat starts with: the one used last (findLastUsedResults). */
    suspend fun loadAlviLor() = findLastUsedResults()

    /** A like on a review row (ReviewLikeRoutine). */
    fun like(item: ReviewItem) {
        viewModelScope.launch { ReviewLikeRoutine(this@ChatBotCharacterDetailViewModel, item.id.orEmpty(), item).run() }
    }

    /** An unlike on a review row (ReviewUnLikeRoutine). */
    fun unlike(item: ReviewItem) {
        viewModelScope.launch { ReviewUnLikeRoutine(this@ChatBotCharacterDetailViewModel, item.id.orEmpty(), item).run() }
    }

    fun updateScene(scene: Scene?) {
        sceneState.value = scene
        // A missing scene or missing statistics gives zero likes, so the count never stays at a
        // previous scene's value.
        sceneLikesState.value = scene?.statistics?.numLikes ?: BigInteger.ZERO
    }

    fun updateUniverse(universe: Universe?) {
        universeState.value = universe
        // A missing universe or missing statistics gives zero likes.
        universeLikesState.value = universe?.statistics?.numLikes ?: BigInteger.ZERO
    }

    // 현재 페르소나에 대한 변경만 반영
    fun applySceneUpdate(update: ChatBotDetailUpdate?) {
        // Null updates and updates for another chat are ignored. Only a chatId equal to personaId
        // changes these three states.
        if(update != null && personaId == update.id) {
            setLoading(update.isLike)
            setCounter(update.numLikes)
            setOpenSeeMore(update.isBookMark)
        }
    }

    // 같은 씬이면 좋아요 수만 갱신
    fun updateSceneStatistics(update: ChatBotDetailUpdate?) {
        if(update != null && sceneFlow.value?.id == update.id) {
            // copy keeps every other scene field. If the scene has no statistics, the inner copy
            // yields null, so updateScene stores null statistics and resets the likes to ZERO. For
            // example, numLikes 7 on a scene with statistics gives sceneLikesState 7. The same
            // update on a scene without statistics gives 0.
            updateScene(sceneFlow.value?.copy(statistics = sceneFlow.value?.statistics?.copy(numLikes = update.numLikes)))
        }
    }

    // 같은 유니버스면 좋아요 수만 갱신
    fun updateUniverseStatistics(update: ChatBotDetailUpdate?) {
        if(update != null && universeFlow.value?.id == update.id) {
            updateUniverse(universeFlow.value?.copy(statistics = universeFlow.value?.statistics?.copy(numLikes = update.numLikes)))
        }
    }

    /**
     * Persona 가 성인 콘텐츠이고 스토어가 OneStore 인지 여부
     */
    private class PersonaAdultFlow(
        private val source: StateFlow<Persona?>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(PersonaAdultCollector(collector))
        }

        private class PersonaAdultCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Persona?> {

            override suspend fun emit(value: Persona?) {
                val adult = when {
                    // storeType() is consulted only for adult content and is re-evaluated on every
                    // emission, not cached.
                    !value?.isAdult.isTrue() -> false
                    else -> storeType() == StoreType.OneStore
                }
                collector.emit(adult)
            }
        }
    }

    /**
     * Persona 의 커버 이미지들(animated, static, 목록)을 AvatarItem.Avatar 목록으로 매핑
     */
    private inner class CoverImagesFlow(
        private val source: Flow<Persona>
    ) : Flow<List<AvatarItem.Avatar>> {

        override suspend fun collect(collector: FlowCollector<List<AvatarItem.Avatar>>) {
            source.collect(CoverImagesCollector(collector))
        }

        private inner class CoverImagesCollector(
            private val collector: FlowCollector<List<AvatarItem.Avatar>>,
        ) : FlowCollector<Persona> {

            override suspend fun emit(value: Persona) {
                val images = value.coverImages
                val animatedImage = value.animatedCoverImage
                val image = value.staticCoverImage
                val list = mapCoverImages(animatedImage, image, images)
                collector.emit(list)
            }
        }
    }

    /**
     * 커버 이미지 목록의 첫 항목
     */
    private class FirstCoverImageFlow(
        private val source: StateFlow<List<AvatarItem.Avatar>>
    ) : Flow<AvatarItem.Avatar?> {

        override suspend fun collect(collector: FlowCollector<AvatarItem.Avatar?>) {
            source.collect(FirstCoverImageCollector(collector))
        }

        private class FirstCoverImageCollector(
            private val collector: FlowCollector<AvatarItem.Avatar?>,
        ) : FlowCollector<List<AvatarItem.Avatar>> {

            override suspend fun emit(value: List<AvatarItem.Avatar>) {
                // An empty cover list yields null, not an exception.
                collector.emit(value.firstOrNull())
            }
        }
    }

    /**
     * Scene 이 성인 콘텐츠이고 스토어가 OneStore 인지 여부
     */
    private class SceneAdultFlow(
        private val source: StateFlow<Scene?>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(SceneAdultCollector(collector))
        }

        private class SceneAdultCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Scene?> {

            override suspend fun emit(value: Scene?) {
                val adult = when {
                    !value?.isAdult.isTrue() -> false
                    else -> storeType() == StoreType.OneStore
                }
                collector.emit(adult)
            }
        }
    }

    /**
     * Universe 가 성인 콘텐츠이고 스토어가 OneStore 인지 여부
     */
    private class UniverseAdultFlow(
        private val source: StateFlow<Universe?>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(UniverseAdultCollector(collector))
        }

        private class UniverseAdultCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Universe?> {

            override suspend fun emit(value: Universe?) {
                val adult = when {
                    !value?.isAdult.isTrue() -> false
                    else -> storeType() == StoreType.OneStore
                }
                collector.emit(adult)
            }
        }
    }

    /**
     * 리뷰 목록을 ReviewItem 으로 매핑, null 이면 빈 목록
     */
    private inner class ReviewsFlow(
        private val source: MutableStateFlow<List<Review>?>
    ) : Flow<List<ReviewItem>> {

        override suspend fun collect(collector: FlowCollector<List<ReviewItem>>) {
            source.collect(ReviewsCollector(collector))
        }

        private inner class ReviewsCollector(
            private val collector: FlowCollector<List<ReviewItem>>,
        ) : FlowCollector<List<Review>?> {

            override suspend fun emit(value: List<Review>?) {
                val list = value?.map {
                    // Every review becomes a PinnedReview aimed at PERSONA. userState.userId is read
                    // on each emission, so a changed user id applies to the next review list.
                    ReviewItem.PinnedReview.fromReview(it, userState.userId, ReviewTargetType.PERSONA)
                } ?: listOf()
                collector.emit(list)
            }
        }
    }

    /**
     * 검색어가 비어 있는지 여부
     */
    private class EmptyCheckFlow(
        private val source: MutableStateFlow<String>
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(EmptyCheckCollector(collector))
        }

        private class EmptyCheckCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Only a zero-length string counts as empty. For example, " " gives false.
                collector.emit(value.isEmpty())
            }
        }
    }

    /**
     * 선택된 AlviLor 의 이름, 없으면 사용자 이름
     */
    private inner class AlviLorNameFlow(
        private val source: StateFlow<AlviLor?>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(AlviLorNameCollector(collector))
        }

        private inner class AlviLorNameCollector(
            private val collector: FlowCollector<String>,
        ) : FlowCollector<AlviLor?> {

            override suspend fun emit(value: AlviLor?) {
                // Falls back to the user's own name when no user persona is selected or it has no
                // name.
                collector.emit(value?.name ?: userState.username.orEmpty())
            }
        }
    }

    /**
     * true 이면 UNBLOCK, 아니면 APPLY
     */
    private class ToolbarTypeFlow(
        private val source: StateFlow<Boolean>
    ) : Flow<ToolbarType> {

        override suspend fun collect(collector: FlowCollector<ToolbarType>) {
            source.collect(ToolbarTypeCollector(collector))
        }

        private class ToolbarTypeCollector(
            private val collector: FlowCollector<ToolbarType>,
        ) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                val type = when {
                    // Only true maps to UNBLOCK. Every other value gives APPLY.
                    value.isTrue() -> ToolbarType.UNBLOCK
                    else -> ToolbarType.APPLY
                }
                collector.emit(type)
            }
        }
    }
}
