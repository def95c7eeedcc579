/*
 * Drives the scene introduction screen. setupTitle loads the scene into sceneIdState, and small
 * Flow wrappers each map one source value into what the screen shows. Those sources are
 * saved-state entries or sceneIdState, and stateIn turns each wrapper into a StateFlow on
 * viewModelScope. sceneFlow and coverImagesFlow stay at their initial values until setupTitle
 * succeeds, because sceneIdState starts null. The like and bookmark actions pass this view model
 * to LikeCoroutine and SceneBookmarkToggleJob, and LikeCoroutine reads sceneId and sceneUseCase
 * from it. Outcomes reach the screen as events through sendEvent.
 */
package app.chatbot.introduction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.StoreType
import app.chat.message.AvatarItem
import app.chatbot.detail.ChatBotDetailViewModel
import app.chatbot.detail.ChatBotDetailViewModel.ViewEvent
import app.chatbot.usecase.ChatBotApi
import app.extension.getOrCreateStateFlow
import app.extension.isTrue
import com.fenterio.core.model.common.Scene
import introduction.IntroductionOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import status.ConsumptionType
import app.util.ExceptionUtils

class IntroductionViewModel(
    savedStateHandle: SavedStateHandle,
    val sceneUseCase: ChatBotApi,
) : ChatBotDetailViewModel() {

    /**
     * The saved-state key is the simple class name of IntroductionOptions, and sceneCreatorFlow is
     * the only reader of this flow.
     */
    private val introductionOptionsFlow =
        savedStateHandle.getOrCreateStateFlow<IntroductionOptions>(
            IntroductionOptions::class.java.simpleName
        )
    /**
     * This flow is nullable, and it feeds searchInputTypeFlow.
     */
    val inputTypeFlow: StateFlow<ConsumptionType?> =
        savedStateHandle.getOrCreateStateFlow("KEY_SCENE_INTRODUCTION_INPUT_TYPE")
    private val creatorEnabledFlow: StateFlow<Boolean?> =
        savedStateHandle.getOrCreateStateFlow("KEY_SCENE_CREATOR_ENABLED")

    /**
     * Started eagerly with true, so the value is true before any emission and also whenever the
     * saved entry is null. A saved false gives false.
     */
    val creatorEnabledStateFlow = CreatorEnabledFlow(creatorEnabledFlow).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = true,
    )

    /**
     * Read once from the flow's current value at construction, and a missing value becomes the
     * empty string. Later writes to that saved entry never reach sceneId, which LikeCoroutine also
     * sends.
     */
    val sceneId: String = savedStateHandle.getOrCreateStateFlow<String>("KEY_SCENE_ID").value.orEmpty()
    /**
     * Written only by setupTitle's onSuccess, so it is null until a load succeeds.
     */
    private val sceneIdState = MutableStateFlow<Scene?>(null)
    val sceneIdFlow: StateFlow<Scene?> = sceneIdState.asStateFlow()

    /**
     * WhileSubscribed(5000) keeps the upstream collection alive for five seconds after the last
     * subscriber leaves. The value stays false until a scene is loaded.
     */
    val sceneFlow: StateFlow<Boolean> = AdultSceneFlow(sceneIdFlow).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )
    /**
     * filterNotNull keeps the unloaded null out of the mapper. The initial empty list therefore
     * means "not loaded yet", while a loaded scene without cover images emits null.
     */
    val coverImagesFlow: StateFlow<List<AvatarItem.Avatar>?> =
        CoverImagesFlow(sceneIdFlow.filterNotNull(), this).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * A missing IntroductionOptions or a null isVisibleSettingButtons both give false.
     */
    val sceneCreatorFlow: StateFlow<Boolean> = SceneCreatorFlow(introductionOptionsFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = false)
    /**
     * True only when the saved input type equals ConsumptionType.SEARCH, and null gives false.
     */
    val searchInputTypeFlow: StateFlow<Boolean> = SearchInputTypeFlow(inputTypeFlow).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    /**
     * Loads the scene the screen introduces (the find-scene call the scene detail screen makes):
     * its like, bookmark, tags and like count; a server error code ends in LoadFailure.
     */
    fun setupTitle() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            // sceneIdState is set first so that the derived flows update, and LoadSuccess is sent
            // only after every setter has run. An IO error becomes Disconnect(0), and any other
            // failure becomes UnknownError.
            collectWithOptionalSteps(
                sceneUseCase.setNoteActive(id = sceneId, visibility = isCurrentUserIdValid, test = true),
                onSuccess = { scene ->
                    sceneIdState.value = scene
                    setLoading(scene.isLiked ?: false)
                    setTags(scene.tags)
                    setCounter(scene.statistics?.numLikes)
                    setOpenSeeMore(scene.isBookmarked)
                    sendEvent(ViewEvent.LoadSuccess)
                },
                onServerError = { error -> sendEvent(ViewEvent.LoadFailure(error.errorCode)) },
                onFailure = { sendEvent(ViewEvent.UnknownError) },
                onIoError = { sendEvent(ViewEvent.DisconnectEvent.Disconnect(0)) },
            )
        }
    }

    /** The scene's creator, whose profile the creator name opens. */
    val creatorId: String? get() = sceneIdState.value?.creatorId

    /** The start button and a back press: back to picking the character for this scene. */
    fun goToPickCharacter() {
        sendEvent(ViewEvent.StartChat)
    }

    /** The like chip of the screen: likes the scene (LikeCoroutine). */
    fun likeScene() {
        // Each tap launches its own coroutine, so rapid taps can overlap in sending the like
        // request.
        viewModelScope.launch { LikeCoroutine.like(this@IntroductionViewModel) }
    }

    /** The bookmark chip of the screen: sets or clears the scene's bookmark (SceneBookmarkToggleJob). */
    fun bookmarkScene() {
        viewModelScope.launch { SceneBookmarkToggleJob(this@IntroductionViewModel).run() }
    }

    /**
     * Every collect subscribes to the source again, and the mapper replaces a null saved value
     * with true.
     */
    class CreatorEnabledFlow(private val source: StateFlow<Boolean?>): Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(CreatorEnabledMapper(collector = collector))
        }

        class CreatorEnabledMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean?> {
            override suspend fun emit(value: Boolean?) {
                collector.emit(value ?: true)
            }
        }
    }

    /**
     * Emits once per source value: isTrue() of isAdult combined with the store-type check.
     */
    class AdultSceneFlow(private val source: StateFlow<Scene?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(AdultSceneMapper(collector = collector))
        }
        class AdultSceneMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<Scene?> {
            override suspend fun emit(value: Scene?) {
                // Adult scenes are only flagged on the OneStore build
                collector.emit(value?.isAdult.isTrue() && ExceptionUtils.storeType() == StoreType.OneStore)
            }
        }
    }

    /**
     * Needs the view model for mapCoverImages, so each collection calls back into it.
     */
    class CoverImagesFlow(
        private val source: Flow<Scene>,
        private val viewModel: IntroductionViewModel,
    ): Flow<List<AvatarItem.Avatar>?> {
        override suspend fun collect(collector: FlowCollector<List<AvatarItem.Avatar>?>) {
            source.collect(CoverImagesMapper(collector, viewModel))
        }
        class CoverImagesMapper(
            private val collector: FlowCollector<List<AvatarItem.Avatar>?>,
            private val viewModel: IntroductionViewModel,
        ) : FlowCollector<Scene> {
            override suspend fun emit(value: Scene) {
                // When the scene has no coverImages, run is skipped and null is emitted. Otherwise
                // the animated image, the static image and the list are passed to mapCoverImages.
                val coverImages = value.coverImages?.run {
                    val staticCoverImage = value.staticCoverImage
                    viewModel.mapCoverImages(value.animatedCoverImage, staticCoverImage, this)
                }

                collector.emit(coverImages)
            }
        }
    }

    /**
     * A null IntroductionOptions or a null flag both map to false.
     */
    class SceneCreatorFlow(private val source: StateFlow<IntroductionOptions?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(SceneCreatorMapper(collector))
        }
        class SceneCreatorMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<IntroductionOptions?> {
            override suspend fun emit(value: IntroductionOptions?) {
                collector.emit(value?.isVisibleSettingButtons ?: false)
            }
        }
    }

    /**
     * Compares with equality, so only SEARCH gives true and null gives false.
     */
    class SearchInputTypeFlow(private val source: StateFlow<ConsumptionType?>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(SearchInputTypeMapper(collector))
        }

        class SearchInputTypeMapper(private val collector: FlowCollector<Boolean>) : FlowCollector<ConsumptionType?> {
            override suspend fun emit(value: ConsumptionType?) {
                collector.emit(value == ConsumptionType.SEARCH)
            }
        }
    }
}
