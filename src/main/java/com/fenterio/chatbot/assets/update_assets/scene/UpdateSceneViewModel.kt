/*
 * Holds the edit form for an existing scene. It reads the scene id from the saved screen argument,
 * loads that scene through ChatBotApi into `scene`, and exposes one state flow per form field that
 * the screens write directly. Combined flows compare those fields with the loaded scene and with
 * required-field rules. `enableSend` is true only when the essentials are filled, something
 * differs, both pages report they are bound and `censoredFlow` emits false. `updateScene` sends
 * the field values back, and both network calls report their outcomes as events on `eventFlow`.
 */
package com.fenterio.chatbot.assets.update_assets.scene

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.CensorshipViewModel
import app.usecase.CensorshipUseCase
import app.chatbot.flow.createEventFlow
import app.chatbot.flow.asEventFlow as toFlowWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.extension.getOrCreateStateFlow
import app.chatbot.usecase.ChatBotApi
import com.fenterio.core.model.common.Scene
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import scene.UpdateSceneArgument
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.launch
import scene.model.ScenePlaceHolder

class UpdateSceneViewModel(
    savedStateHandle: SavedStateHandle,
    private val sceneUseCase: ChatBotApi,
    censorshipUseCase: CensorshipUseCase
) : CensorshipViewModel(censorshipUseCase) {

    /**
     * Outcomes the screen reacts to. EmptyEvent and EmptySignal are plain classes rather than data
     * objects, so every instance is a distinct value instead of one equal singleton.
     */
    sealed interface UpdateSceneEvent {
        data object UnknownError : UpdateSceneEvent
        data class LoadFailure(val errorCode: ErrorCode?) : UpdateSceneEvent
        data object FailUpdate : UpdateSceneEvent

        class EmptyEvent() : UpdateSceneEvent
        class EmptySignal() : UpdateSceneEvent

        data object ValidateAllInputs : UpdateSceneEvent
        sealed interface Disconnection : UpdateSceneEvent {
            data class Disconnect(val goBack: Boolean? = false) : Disconnection
        }
    }

    private val eventChannel = createEventFlow<UpdateSceneEvent>()
    /**
     * Read side of the event channel; within this class sendEvent is the only writer to it.
     */
    val eventFlow = eventChannel.toFlowWrapper()
    fun sendEvent(event: UpdateSceneEvent) {
        eventChannel.launchWithInput(event)
    }

    /**
     * Restored from the saved state, keyed by the argument class's simple name.
     */
    private val screenArgument = savedStateHandle.getOrCreateStateFlow<UpdateSceneArgument>(
        UpdateSceneArgument::class.java.simpleName
    )
    /**
     * Read once at construction, so sceneId keeps the argument's value at that moment. A null id
     * turns both findScene and updateScene into no-ops.
     */
    val sceneId = screenArgument.value?.sceneId

    private val _name = MutableStateFlow<String?>(null)
    /**
     * Each public field is the same flow object as its private backing field, so the screens'
     * writes feed the combined checks below.
     */
    val name: MutableStateFlow<String?> = _name

    private val _place = MutableStateFlow<String?>(null)
    val place: MutableStateFlow<String?> = _place
    private val _timeFrame = MutableStateFlow<String?>(null)
    val timeFrame: MutableStateFlow<String?> = _timeFrame

    private val _otherDetails = MutableStateFlow<String?>(null)
    val otherDetails: MutableStateFlow<String?> = _otherDetails

    private val _privateOtherDetails = MutableStateFlow<String?>(null)
    val privateOtherDetails: MutableStateFlow<String?> = _privateOtherDetails

    private val _coverImages = MutableStateFlow<List<CoverImage>?>(null)
    val coverImages: MutableStateFlow<List<CoverImage>?> = _coverImages

    private val _user = MutableStateFlow(getUserState())

    private val _tags = MutableStateFlow<List<Tag>>(emptyList())
    val tags: MutableStateFlow<List<Tag>> = _tags

    private val _status = MutableStateFlow<Status?>(null)
    val status: MutableStateFlow<Status?> = _status

    /**
     * Typed Any? so that filterNotNull in updateResult drops the starting null and emits only real
     * results.
     */
    private val _updateResult = MutableStateFlow<Any?>(null)

    /** The update's result once it arrives; the form closes its screen on it. */
    val updateResult: Flow<Any> = _updateResult.filterNotNull()

    /** The placeholder example the screen picks for the form's hints. */
    val selectedImage = MutableStateFlow<ScenePlaceHolder?>(null)

    /** Set by the form once it has applied the scene's publish status: the base page's side is bound. */
    val isPublishStatusLoaded: MutableStateFlow<Boolean> get() = _basicInfoValid

    /** Set by the detail page (DetailedInformationFragment) once it has filled its fields. */
    val isDetailBound: MutableStateFlow<Boolean> get() = _detailsValid

    /**
     * Written only by findScene's success callback; the diff checks compare the form against it.
     */
    private val _scene = MutableStateFlow<Scene?>(null)
    val scene: StateFlow<Scene?> = _scene.asStateFlow()

    private val _basicInfoValid = MutableStateFlow(false)
    val basicInfoValid: StateFlow<Boolean> = _basicInfoValid.asStateFlow()

    private val _detailsValid = MutableStateFlow(false)
    val detailsValid: StateFlow<Boolean> = _detailsValid.asStateFlow()

    /**
     * True when the first cover image has a url, the name is non-empty and at least one tag
     * exists. An empty cover list makes getOrNull(0) null, so the result is false.
     */
    val checkEssential = combine(coverImages, name, tags) { cI, n, t ->
        (cI?.getOrNull(0)?.url != null)
            .and(n.isNullOrEmpty().not())
            .and(t.isNotEmpty())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * True when the form's first cover imageId, name, tags or status code differs from the loaded
     * scene. scene.value is read here rather than combined, so the check reruns only when a form
     * field emits. Example: a loaded name "A" and a form name "B" make the conjunction false and
     * the result true. While scene is null, its tags map to null, which never equals the non-null
     * tag list, so this group counts as changed.
     */
    val checkDiff1 = combine(coverImages, name, tags, status) { covI, n, t, s ->
        ((
            scene.value?.coverImages?.firstOrNull()
                ?.let { CoverImage.newInstance(it) }?.imageId == covI?.getOrNull(
                0
            )?.imageId
            )
            .and(scene.value?.name == n)
            .and(scene.value?.tags?.map { Tag(it.name) } == t)
            .and(scene.value?.status?.replaceBlockedCode?.name == s?.code))
            .not()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * Applies the same comparison to place and time frame; a mismatch in either yields true.
     */
    val checkDiff2 = combine(place, timeFrame) { pce, tF ->
        (scene.value?.place == pce)
            .and(
                scene.value?.timeFrame == tF
            ).not()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    val checkDiff3 = combine(otherDetails, privateOtherDetails) { oD, pOD ->
        (scene.value?.otherDetails == oD).and(scene.value?.privateOtherDetails == pOD).not()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * True only after both pages have set their flags through isPublishStatusLoaded and
     * isDetailBound, which write the same backing flows.
     */
    val isCompleteBinding = combine(basicInfoValid, detailsValid) { bIV, dV ->
        bIV.and(dV)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * A change in any one of the three groups is enough to count the form as edited.
     */
    val checkDiff = combine(checkDiff1, checkDiff2, checkDiff3) { d1, d2, d3 ->
        d1.or(d2).or(d3)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    /**
     * Left as a cold flow; within this class it is collected only through enableSend.
     */
    val basicRequirements = combine(checkEssential, checkDiff, isCompleteBinding) { a, b, c ->
        a.and(b).and(c)
    }

    /**
     * Like the other stateIn flows, this keeps its upstream alive for 5 s after the last collector
     * leaves and starts from false, so sending begins disabled.
     */
    val enableSend = combine(basicRequirements, censoredFlow) { a, b ->
        a.and(b.not())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )

    private val _uiEvent = MutableStateFlow<UpdateSceneEvent?>(null)
    val uiEvent: StateFlow<UpdateSceneEvent?> = _uiEvent.asStateFlow()

    /** The app is in the background when its process is not at least started (read by findScene). */
    private fun isAppInBackground() = !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /**
     * Loads the scene to edit (moved from FindSceneWorker, its only holder). With no scene id,
     * nothing is requested and no event is sent.
     */
    suspend fun findScene() {
        val id = sceneId ?: return
        // On success the scene is stored before EmptySignal is sent, so observers of the signal
        // already see the new scene. A server error with a null errorCode sends no event, and an
        // I/O error sends Disconnect with goBack false.
        sceneUseCase.findScene(
            sceneId = id,
            appInBackground = isAppInBackground(),
            singleAttempt = true
        ).collectWithOptionalSteps(
            onSuccess = { scene ->
                _scene.value = scene
                sendEvent(UpdateSceneEvent.EmptySignal())
            },
            onServerError = {
                it.errorCode ?.let { errorCode ->
                    sendEvent(UpdateSceneEvent.LoadFailure(errorCode))
                }
            },
            onFailure = { sendEvent(UpdateSceneEvent.UnknownError) },
            onIoError = { sendEvent(UpdateSceneEvent.Disconnection.Disconnect(false)) }
        )
    }

    /**
     * The header's save (moved from UpdateSceneWorker, its only holder). A null scene id, name or
     * cover images ends the call with no request and no event. The other fields are sent even when
     * null. Field errors ask every page to validate its inputs.
     */
    fun updateScene() = viewModelScope.launch {
        // All field values are read once, at the moment of the call.
        val localSceneId = sceneId ?: return@launch
        val localName = name.value ?: return@launch
        val localCoverImages = coverImages.value ?: return@launch
        // Status is sent only when the loaded scene has a status and isBlocked() returns false. A
        // null scene or null status makes the comparison null == false, which is false, so null is
        // sent.
        sceneUseCase.updateScene(
            sceneId = localSceneId,
            name = localName,
            place = place.value,
            timeFrame = timeFrame.value,
            otherDetails = otherDetails.value,
            privateOtherDetails = privateOtherDetails.value,
            coverImages = localCoverImages,
            ownership = "USER".lowercase(),
            tags = tags.value,
            // A blocked scene keeps its current status
            status = if (scene.value?.status ?.isBlocked() == false) status.value else null,
            isPrivate = false
        ).collectWithOptionalLambdas(
            onNext = {
                sendEvent(UpdateSceneEvent.EmptyEvent())
            },
            onErrorMessages = { sendEvent(UpdateSceneEvent.ValidateAllInputs) }
        )
    }
}
