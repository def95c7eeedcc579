/*
 * Holds the editable fields of a persona edit form as separate state flows and judges whether the
 * edit can be sent. The field flows feed checkEssential (required inputs present), five checkDiff
 * flows (a field differs from personaState) and isCompleteBinding (all three bound flags set).
 * enableSend requires all three of these and also a false censoredFlow. The diff flows read
 * personaState.value only when one of their inputs emits, so a later change to personaState alone
 * does not recompute them. Events pass from onEvent into uiState and reach the screen through
 * uiEvent.
 */
package app.chatbot.persona

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.flow.CensorshipViewModel
import app.chatbot.flow.EventFlow
import app.chatbot.flow.ReadableEventFlow
import app.chatbot.flow.asEventFlow
import app.chatbot.model2.SceneCustomModel
import app.chatbot.model2.UniverseCustomModel
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import app.persona.UpdatePersonaArgument
import app.usecase.CensorshipUseCase
import com.fenterio.core.model.common.PersonaUpdatable
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * chatBotUseCase is kept as a public property; censorshipUseCase is only handed to the superclass.
 */
class UpdatePersonaViewModel(
    savedStateHandle: SavedStateHandle,
    val chatBotUseCase: ChatBotUseCase,
    censorshipUseCase: CensorshipUseCase
) : CensorshipViewModel(censorshipUseCase) {

    /**
     * uiState is the writable event stream despite its name; collectors should read uiEvent, its
     * read-only view.
     */
    val uiState = EventFlow<UiEvent>()
    val uiEvent: ReadableEventFlow<UiEvent> = uiState.asEventFlow()

    /**
     * Read once at construction from the saved-state entry keyed by the argument class's simple
     * name; null when that entry holds no argument.
     */
    val personaId: String? = savedStateHandle
        .getOrCreateStateFlow<UpdatePersonaArgument?>(
            UpdatePersonaArgument::class.java.simpleName
        )
        .value?.personaId

    /**
     * name, introduction, age, gender, coverImages, tags and status expose the same mutable
     * instance as their underscore field, so the screen writes them directly; the other fields are
     * read-only views changed through the underscore field.
     */
    val _name = MutableStateFlow<String?>(null)
    val name: MutableStateFlow<String?> = _name

    val _introduction = MutableStateFlow<String?>(null)
    val introduction: MutableStateFlow<String?> = _introduction

    val _age = MutableStateFlow<Int?>(null)
    val age: MutableStateFlow<Int?> = _age

    val _job = MutableStateFlow<String?>(null)
    val job: StateFlow<String?> = _job.asStateFlow()

    // Defaults to "male".
    val _gender = MutableStateFlow<String?>("\ub0a8\uc790")
    val gender: MutableStateFlow<String?> = _gender

    val _speakingStyle = MutableStateFlow<String?>(null)
    val speakingStyle: StateFlow<String?> = _speakingStyle.asStateFlow()

    val _personality = MutableStateFlow<String?>(null)
    val personality: StateFlow<String?> = _personality.asStateFlow()

    val _loves = MutableStateFlow<String?>(null)
    val loves: StateFlow<String?> = _loves.asStateFlow()

    val _firstChat = MutableStateFlow<String?>(null)
    val firstChat: StateFlow<String?> = _firstChat.asStateFlow()

    val _otherDetails = MutableStateFlow<String?>(null)
    val otherDetails: StateFlow<String?> = _otherDetails.asStateFlow()

    val _privateOtherDetails = MutableStateFlow<String?>(null)
    val privateOtherDetails: StateFlow<String?> = _privateOtherDetails.asStateFlow()

    val _coverImages = MutableStateFlow<List<CoverImage>?>(null)
    val coverImages: MutableStateFlow<List<CoverImage>?> = _coverImages

    /**
     * Copies censoredFlow's value once at construction and does not follow later changes.
     */
    private val _initialCensorship = MutableStateFlow(censoredFlow.value)

    val _tags = MutableStateFlow<List<Tag>>(emptyList())
    val tags: MutableStateFlow<List<Tag>> = _tags

    private val _tagInput = MutableStateFlow<String?>(null)

    val _status = MutableStateFlow<Status?>(null)
    val status: MutableStateFlow<Status?> = _status

    val _recommendedTags = MutableStateFlow<List<Tag>>(emptyList())
    val recommendedTags: StateFlow<List<Tag>> = _recommendedTags.asStateFlow()

    val _universeCustomModel = MutableStateFlow<UniverseCustomModel?>(null)
    val universeCustomModel: StateFlow<UniverseCustomModel?> = _universeCustomModel.asStateFlow()

    val _sceneCustomModel = MutableStateFlow<SceneCustomModel?>(null)
    val sceneCustomModel: StateFlow<SceneCustomModel?> = _sceneCustomModel.asStateFlow()

    // All required inputs are filled in.
    private val checkEssential: StateFlow<Boolean> = combine(
        coverImages, name, age, introduction, tags
    ) { coverImages, name, age, introduction, tags ->
        coverImages?.getOrNull(0)?.url != null &&
            !name.isNullOrEmpty() &&
            age != null &&
            !introduction.isNullOrEmpty() &&
            tags.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    // Each checkDiff flow is true when its inputs differ from the loaded persona.
    private val checkDiff1: StateFlow<Boolean> = combine(
        coverImages, name, introduction, tags
    ) { coverImages, name, introduction, tags ->
        val persona = personaState.value
        // Covers are compared by imageId of the first image only; when both the persona and the
        // form have no cover, both sides are null and count as unchanged.
        val personaImageId = persona?.coverImages?.firstOrNull()
            ?.let { CoverImage.newInstance(it) }
            ?.imageId
        val sameCover = personaImageId == coverImages?.getOrNull(0)?.imageId
        val sameName = personaState.value?.name == name
        val sameIntroduction = personaState.value?.introduction == introduction
        // Tags are rebuilt from names and compared as lists, so order matters; a persona with null
        // tags against the form's empty list counts as changed, which makes checkDiff1 true.
        val personaTags = personaState.value?.tags?.map { Tag(it.name) }
        val sameTags = personaTags == tags
        !sameCover || !sameName || !sameIntroduction || !sameTags
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    private val checkDiff2: StateFlow<Boolean> = combine(
        gender, age, status
    ) { gender, age, status ->
        val sameGender = personaState.value?.gender == gender
        val sameAge = personaState.value?.age == age
        // The form's status code is compared with the name of the persona's replaceBlockedCode; a
        // null form status never counts as a change, so an unset status cannot enable sending by
        // itself.
        val personaStatusCode = personaState.value?.status?.replaceBlockedCode?.name
        val sameStatus = personaStatusCode == status?.code
        !sameGender || !sameAge || (!sameStatus && status != null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    /**
     * age is also checked in checkDiff2, so an age change alone makes both flows true.
     */
    private val checkDiff3: StateFlow<Boolean> = combine(
        age, job, personality, speakingStyle, loves
    ) { age, job, personality, speakingStyle, loves ->
        val sameAge = personaState.value?.age == age
        val sameJob = personaState.value?.job == job
        val samePersonality = personaState.value?.personality == personality
        val sameSpeakingStyle = personaState.value?.speakingStyle == speakingStyle
        // The form's loves field is matched against the persona's favorites.
        val sameLoves = personaState.value?.favorites == loves
        !sameAge || !sameJob || !samePersonality || !sameSpeakingStyle || !sameLoves
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    private val checkDiff4: StateFlow<Boolean> = combine(
        otherDetails, privateOtherDetails
    ) { otherDetails, privateOtherDetails ->
        val sameOtherDetails = personaState.value?.otherDetails == otherDetails
        val samePrivateOtherDetails = personaState.value?.privateOtherDetails == privateOtherDetails
        !sameOtherDetails || !samePrivateOtherDetails
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    /**
     * The persona's universe and scene are converted into the form's model types first, so
     * equality relies on how those model classes compare.
     */
    private val checkDiff5: StateFlow<Boolean> = combine(
        universeCustomModel, sceneCustomModel, firstChat
    ) { universe, scene, firstChat ->
        val sameUniverse = universe == UniverseCustomModel.fromUniverse(personaState.value?.universe)
        val sameScene = scene == SceneCustomModel.fromScene1(personaState.value?.scene)
        val sameFirstChat = firstChat == personaState.value?.firstMessage
        !sameUniverse || !sameScene || !sameFirstChat
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    /**
     * kotlinx combine has typed overloads for at most five flows, which is why the diff checks are
     * split into five groups and joined here by OR.
     */
    val checkDiff: StateFlow<Boolean> = combine(
        checkDiff1, checkDiff2, checkDiff3, checkDiff4, checkDiff5
    ) { diff1, diff2, diff3, diff4, diff5 ->
        diff1 || diff2 || diff3 || diff4 || diff5
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    /**
     * Each flag must be set true from outside; isCompleteBinding turns true only once all three
     * are.
     */
    val isBasicBound = MutableStateFlow(false)
    val isDetailBound = MutableStateFlow(false)
    val isSceneBound = MutableStateFlow(false)

    /**
     * Like the other derived flows, it starts false and stays computed for five seconds after the
     * last collector leaves, so sending stays disabled until the first real result.
     */
    private val isCompleteBinding: StateFlow<Boolean> = combine(
        isBasicBound.asStateFlow(), isDetailBound.asStateFlow(), isSceneBound.asStateFlow()
    ) { basic, detail, scene ->
        basic && detail && scene
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    // Sending is allowed once everything is filled, changed and bound, and no censorship check is running.
    val enableSend: StateFlow<Boolean> = combine(
        combine(checkEssential, checkDiff, isCompleteBinding) { essential, diff, bound ->
            essential && diff && bound
        },
        censoredFlow
    ) { ready, censoring ->
        ready && !censoring
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), false)

    /**
     * null means no outcome has been reported yet; true and false are the two reported states.
     */
    val _error = MutableStateFlow<Boolean?>(null)
    val error: StateFlow<Boolean?> = _error.asStateFlow()

    /**
     * Starts null; filterNotNull drops that, so updateResult collectors see nothing until a
     * non-null result is stored.
     */
    private val _updateResult = MutableStateFlow<Any?>(null)

    /** The update's result once it arrives; the form closes its screen on it. */
    val updateResult: Flow<Any> = _updateResult.filterNotNull()

    /** Set by the form once it has applied the persona's publish status. */
    val isPublishStatusLoaded = MutableStateFlow(false)

    /**
     * The loaded persona that the diff checks use as their baseline; while it is null, any
     * non-null field value counts as a change.
     */
    val personaState = MutableStateFlow<PersonaUpdatable?>(null)

    /**
     * Forwards the event into uiState, from which uiEvent collectors receive it.
     */
    fun onEvent(event: UiEvent) {
        emitEvent(uiState, event)
    }

    /**
     * One event type is used both for screen actions passed to onEvent and for outcomes sent back
     * to the screen.
     */
    sealed interface UiEvent {
        object Dismissed : UiEvent

        object Submitted : UiEvent

        data object ValidateAllInputs : UiEvent

        sealed interface Disconnectable : UiEvent {
            /**
             * goBack is nullable and defaults to false.
             */
            data class Disconnect(
                val goBack: Boolean? = false
            ) : Disconnectable
        }

        data object UnknownError : UiEvent

        data object FailUpdate : UiEvent

        data object NotPublished : UiEvent

        /**
         * errorCode may be null when the failure carries no code.
         */
        data class LoadFailure(val errorCode: ErrorCode?) : UiEvent
    }
}
