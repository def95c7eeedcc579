package com.fenterio.chatbot.assets.update_assets.universe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.chatbot.flow.CensorshipViewModel
import app.chatbot.usecase.UniverseUseCase
import app.usecase.CensorshipUseCase
import app.extension.getOrCreateStateFlow
import com.fenterio.core.model.common.Universe
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.core.model.common.WorldBooksType
import com.fenterio.core.model.network.ErrorCode
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import updateuniverse.UpdateUniverseArgs as UniverseArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Handles receiving and updating universe (world) information
 */
class UpdateUniverseViewModel(
    savedStateHandle: SavedStateHandle, // current SavedStateHandle
    universeUseCase: UniverseUseCase,  // UseCase for world information
    censorshipUseCase: CensorshipUseCase  // UseCase passed to the censorship base ViewModel
): CensorshipViewModel(censorshipUseCase) {
    sealed interface UniverseEvent {
        interface DisconnectRequestEvent: UniverseEvent {
            data class Disconnect(val goBack: Boolean? = false): DisconnectRequestEvent {
                override fun toString(): String = "Disconnect(goBack=$goBack)"
            }
        }
        class EmptyEvent: UniverseEvent
        data object FailUpdate: UniverseEvent {
            override fun toString(): String = "FailUpdate"
        }
        data class LoadFailure(val errorCode: ErrorCode?): UniverseEvent
        class NoOpEvent: UniverseEvent
        data object ShowWorldBooksValidationToast: UniverseEvent {
            override fun toString(): String = "ShowWorldBooksValidationToast"
        }
        data object UnknownError: UniverseEvent {
            override fun toString(): String = "UnknownError"
        }
        data object ValidateAllInputs: UniverseEvent {
            override fun toString(): String { return "ValidateAllInputs" }
        }
    }
    val useCase = universeUseCase // initializes UseCase
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, not queued.
     */
    private val eventChannel8 = MutableSharedFlow<UniverseEvent>() // Channel for EventFlow sharing
    val eventFlow8 = eventChannel8.asSharedFlow() // Shared SharedFlow for receiving events
    /**
     * This is read once at construction from the saved-state entry keyed by the UniverseArgs
     * qualified class name, the key the edit action stores it under. It is null when no args were
     * stored.
     */
    val universeId = savedStateHandle.getOrCreateStateFlow<UniverseArgs>(UniverseArgs::class.qualifiedName!!).value?.universeId
    private val nameState = MutableStateFlow<String?>(null) // StateFlow to hold universe name
    val nameFlow = nameState.asStateFlow() // Shared StateFlow for universe name
    private val introductionState = MutableStateFlow<String?>(null) // StateFlow to hold universe introduction
    val introductionFlow = introductionState.asStateFlow() // Shared StateFlow for universe introduction
    private val relationshipState = MutableStateFlow<String?>(null) // StateFlow to hold relationship
    val relationshipFlow = relationshipState.asStateFlow() // Shared StateFlow for relationship
    private val privateRelationshipState = MutableStateFlow<String?>(null) // StateFlow to hold private relationship
    val privateRelationshipFlow = privateRelationshipState.asStateFlow() // Shared StateFlow for private relationship
    private val otherDetailsState = MutableStateFlow<String?>(null) // StateFlow to hold other details
    val otherDetailsFlow = otherDetailsState.asStateFlow() // Shared StateFlow for other details
    private val privateOtherDetailsState = MutableStateFlow<String?>(null) // StateFlow to hold private other details
    val privateOtherDetailsFlow = privateOtherDetailsState.asStateFlow() // Shared StateFlow for private other details
    private val coverImageState = MutableStateFlow<List<CoverImage>?>(null) // StateFlow to hold cover images
    val coverImageFlow = coverImageState.asStateFlow() //  Shared StateFlow for cover images
    private val userFlow = MutableStateFlow<Universe?>(null) // StateFlow to hold user's universe details
    private val tagsState = MutableStateFlow<List<Tag>>(listOf()) // StateFlow to hold tags
    val tagsFlow = tagsState.asStateFlow() // Shared StateFlow for tags
    private val statusState = MutableStateFlow<Status?>(null) // StateFlow to hold universe status
    val statusFlow = statusState.asStateFlow() // Shared StateFlow for universe status
    internal val universeState = MutableStateFlow<Universe?>(null) // StateFlow to hold universe world info
    val universeFlow = universeState.asStateFlow() // Shared StateFlow for universe world info
    private val worldBooksState = MutableStateFlow<WorldBooks?>(null) // StateFlow to hold world books
    val worldBooksFlow = worldBooksState.asStateFlow() // Shared StateFlow for world books
    private val checkEssential = combine(
        coverImageFlow,
        nameFlow,
        introductionFlow,
        tagsFlow
    ) {coverImage, name, introduction, tags ->
        val firstUrl = coverImage?.getOrNull(0)?.url
        // A cover counts only when the first image has a URL. Name and introduction must be
        // non-null and non-empty, though whitespace-only text passes. At least one tag is
        // required.
        val hasDetails = firstUrl != null && name != null && name.isNotEmpty() && introduction != null && introduction.isNotEmpty() && tags.isNotEmpty() // all required fields are filled
        hasDetails // true if all required fields are filled
    }.stateIn( // shares flow state
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    )
    private val checkDiff1 = combine(
        coverImageFlow,
        nameFlow,
        introductionFlow,
        tagsFlow,
        statusFlow
    ) { coverImage, name, introduction, tags, status ->
        val firstImageId = universeFlow.value?.coverImages?.firstOrNull()?.let { CoverImage.newInstance(it) }?.imageId
        val secondImageId = coverImage?.getOrNull(0)?.imageId
        val firstState = firstImageId == secondImageId
        val secondState = universeFlow.value?.name == name
        val thirdState = universeFlow.value?.introduction == introduction
        val fourthState =
            universeFlow.value?.tags?.map { Tag(it.name) } == tags
        // Status counts as changed only when one is selected and its code differs from the name of
        // the stored replaceBlockedCode. A null status never marks a change on its own.
        val fifthState =
            (universeFlow.value?.status?.replaceBlockedCode?.name != status?.code) && status != null
        // An edit to any of the four fields, or a changed status, marks the universe as edited.
        val checkDif =
            !(firstState && secondState && thirdState && fourthState) || fifthState
        checkDif
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    )
    private val checkDiff2 = combine(
        relationshipFlow,
        privateRelationshipFlow
    ) { relationship, privateRelationship ->
        val firstState = universeFlow.value?.getRelationship() == relationship
        val secondState = universeFlow.value?.getPrivateRelationship() == privateRelationship
        val checkDif = !(firstState && secondState)
        checkDif
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    ) // creates single flow to check relationship details
    private val checkDiff3 = combine(
        otherDetailsFlow,
        privateOtherDetailsFlow
    ) { otherDetails, privateOtherDetails ->
        val firstState = universeFlow.value?.otherDetails == otherDetails
        val secondState = universeFlow.value?.privateOtherDetails == privateOtherDetails
        val checkDif = !(firstState && secondState)
        checkDif
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    ) // creates single flow to check other universe details
    /**
     * This compares only the title and content of the first world book. The id and type are
     * ignored.
     */
    private val worldBooksChanged = combine(worldBooksFlow) { worldBooksValue ->
        val worldBooksState = universeFlow.value?.worldBooks?.firstOrNull()?.title == worldBooksValue.firstOrNull()?.title
        val contentState = universeFlow.value?.worldBooks?.firstOrNull()?.content == worldBooksValue.firstOrNull()?.content
        val checkDif = !(worldBooksState && contentState) // true if the world book differs
        checkDif
    }.stateIn( // shares flow state
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    )
    /**
     * Any one of the four groups differing is enough to allow sending.
     */
    val checkDiff = combine(
        checkDiff1,
        checkDiff2,
        checkDiff3,
        worldBooksChanged
    ) { checkDif1, checkDif2, checkDif3, checkDif4 ->
        val checkDif = checkDif1 || checkDif2 || checkDif3 || checkDif4
        checkDif
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    )
    private val leftBindingState = MutableStateFlow(false) // StateFlow to hold left binding
    private val leftBindingFlow = leftBindingState.asStateFlow() // Shared StateFlow for left binding
    private val rightBindingState = MutableStateFlow(false) // StateFlow to hold right binding
    private val rightBindingFlow = rightBindingState.asStateFlow() // Shared StateFlow for right binding
    private val isCompleteBinding = combine(
        leftBindingFlow,
        rightBindingFlow
    ) { left, right ->
        val result = left && right
        result
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    ) // creates single flow for binding state
    /**
     * This flow is not shared with stateIn. Each collector runs its own combine, and enableSend is
     * its only user here.
     */
    private val sendReady = combine( // returns true if the required fields are filled, something changed and the binding is complete
        checkEssential,
        checkDiff,
        isCompleteBinding
    ) {isEssential, isChanged, isBound ->
        val ready = isEssential && isChanged && isBound
        ready
    }
    /**
     * Censored text blocks sending even when everything else is ready.
     */
    val enableSend = combine(
        sendReady,
        censoredFlow
    ) { isReady, isCensored -> // return: true if universe can be sent
        isReady && !isCensored // universe can be sent if it is ready and the censored flag is not set
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        false
    ) // single flow that tracks if user can finish the send and update process
    private val savingState = MutableStateFlow(false) // StateFlow to hold if universe is being saved
    val savingFlow = savingState.asStateFlow() // Shared StateFlow for saving
    val errorState = MutableStateFlow<app.universe.UniversePlaceHolder?>(null) // the placeholder example the screen picks

    // The asset form (BaseInformationFragment) writes the edited fields through these.
    val name: MutableStateFlow<String?> get() = nameState
    val introduction: MutableStateFlow<String?> get() = introductionState
    val coverImages: MutableStateFlow<List<CoverImage>?> get() = coverImageState
    val tags: MutableStateFlow<List<Tag>> get() = tagsState
    val status: MutableStateFlow<Status?> get() = statusState

    internal val updateResultState = MutableStateFlow<Any?>(null)

    /** The update's result once it arrives; the form closes its screen on it. */
    val updateResult: Flow<Any> = updateResultState.filterNotNull()

    /** Set by the form once it has applied the universe's publish status: the base page's side is bound. */
    val isPublishStatusLoaded: MutableStateFlow<Boolean> get() = leftBindingState

    // The detail page (DetailedInformationFragment) writes its fields and, once prefilled, its side's flag.
    val relationship: MutableStateFlow<String?> get() = relationshipState
    val privateRelationship: MutableStateFlow<String?> get() = privateRelationshipState
    val otherDetails: MutableStateFlow<String?> get() = otherDetailsState
    val privateOtherDetails: MutableStateFlow<String?> get() = privateOtherDetailsState
    val isDetailBound: MutableStateFlow<Boolean> get() = rightBindingState
    private val errorFlow = errorState.asStateFlow() // Shared StateFlow for error
    /** Emits ViewModel Channel events */
    /** Loads the universe being edited (the screen calls this as it binds). */
    suspend fun onFindUniverse() = findUniverse()

    /** Sends the edited universe; the toolbar's send action calls this. */
    fun onSendAction() {
        viewModelScope.launch { updateUniverse() }
    }

    fun sendEvent(event: UniverseEvent) {
        launchWithInput(eventChannel8, event)
    }
    /**
     * Updates the current value of the world books
     * @param title the title for the world books
     * @param content the actual content of the world books
     */
    fun saveWorldBooks(
        title: String?,
        content: String?
    ) {
        // If title and content are both null or blank, the world book is cleared. For example,
        // title "  " with null content gives null. Title "A" with null content gives a book whose
        // content is null.
        val worldBooksState = if (
            (title?.isNotBlank() == true) ||
            (content?.isNotBlank() == true) // at least one of the arguments is not null or blank
        ) {
            val currentValue = worldBooksFlow.value
            // The current id is reused so the edit replaces the same world book instead of
            // creating a new one. When no book exists yet, the id is null.
            WorldBooks( // create new worldBook
                id = currentValue?.id,
                title = title,
                content = content,
                type = WorldBooksType.TEXT.value // default worldBook type
            )
        } else {
            null // clear the worldBook if no details are present
        }
        this.worldBooksState.value = worldBooksState // update base worldBook value
    }
}
