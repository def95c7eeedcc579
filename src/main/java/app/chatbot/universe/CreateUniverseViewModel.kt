/*
 * Holds the state of a form that creates a universe and sends it as one request. Each field lives
 * in a private MutableStateFlow with a read-only view, and a few are also exposed writable for the
 * form. canSubmitForm folds the cover image, name, description, tags and the censorship flag into
 * one boolean. createUniverse reads the current field values, passes them to the use case and
 * reports the outcome through one-shot UiEvents and createResult.
 */
package app.chatbot.universe

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.create.CreateUniverseUseCase
import app.chatbot.flow.EventFlowImplement
import app.chatbot.flow.FlowWrapper
import app.chatbot.flow.CensorshipViewModel
import app.usecase.CensorshipUseCase
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.core.model.common.WorldBooksType
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import com.fenterio.data.request.create_chatbot_assets.CreateUniverse
import app.universe.UniversePlaceHolder
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CreateUniverseViewModel(
    savedStateHandle: SavedStateHandle,
    private val createUniverseUseCase: CreateUniverseUseCase,
    censorshipUseCase: CensorshipUseCase
) : CensorshipViewModel(censorshipUseCase) {

    /**
     * The text fields start as null, meaning nothing has been entered yet, and every null is
     * passed on to the request as it stands.
     */
    private val _nameState = MutableStateFlow<String?>(null)
    val nameFlow = _nameState.asStateFlow()

    private val _descriptionState = MutableStateFlow<String?>(null)
    val descriptionFlow = _descriptionState.asStateFlow()

    private val _keywordsState = MutableStateFlow<String?>(null)
    val keywordsFlow = _keywordsState.asStateFlow()

    private val _rulesState = MutableStateFlow<String?>(null)
    val rulesFlow = _rulesState.asStateFlow()

    private val _summaryState = MutableStateFlow<String?>(null)
    val summaryFlow = _summaryState.asStateFlow()

    private val _genreState = MutableStateFlow<String?>(null)
    val genreFlow = _genreState.asStateFlow()

    private val _coverImageState = MutableStateFlow<CoverImage?>(null)
    val coverImageFlow = _coverImageState.asStateFlow()

    private val currentUser = MutableStateFlow(getUserState())

    private val _tagsState = MutableStateFlow<List<Tag>>(emptyList())
    val tagsFlow = _tagsState.asStateFlow()

    private val _statusState = MutableStateFlow<Status?>(null)
    val statusFlow = _statusState.asStateFlow()

    private val _worldBooksState = MutableStateFlow<WorldBooks?>(null)
    val worldBooksFlow = _worldBooksState.asStateFlow()

    /**
     * The flag starts false, so createUniverse sends the request unless the flag is set to true
     * first.
     */
    private val _isAdultState = MutableStateFlow(false)
    val isAdultFlow = _isAdultState.asStateFlow()

    /**
     * The result is true only when a cover image exists and name, description and tags are all
     * non-empty. A whitespace-only name such as " " passes, because the check uses isNullOrEmpty,
     * not isNullOrBlank.
     */
    private val basicRequirements = combine(
        coverImageFlow,
        nameFlow,
        descriptionFlow,
        tagsFlow
    ) { coverImage, name, description, tags ->
        coverImage != null &&
                !name.isNullOrEmpty() &&
                !description.isNullOrEmpty() &&
                !tags.isNullOrEmpty()
    }

    /**
     * The value starts as false until the first combined emission. WhileSubscribed(5000) keeps the
     * upstream combine running for 5 seconds after the last collector leaves, so a brief
     * resubscription does not restart it.
     */
    val canSubmitForm = combine(
        basicRequirements,
        censoredFlow
    ) { basicMet, isCensored ->
        basicMet && !isCensored
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow = _errorState.asStateFlow()

    private val extraState = MutableStateFlow<Any?>(null)

    private val _eventChannel = EventFlowImplement<UiEvent>(1)
    val uiEvents = FlowWrapper(_eventChannel)

    /** The placeholder example the create screen picks for the form's hints. */
    val errorInput = MutableStateFlow<UniversePlaceHolder?>(null)

    // The asset form (BaseInformationFragment) writes the universe's fields here.
    val name: MutableStateFlow<String?> get() = _nameState
    /**
     * The getter returns the same flow as descriptionFlow, so text written through introduction
     * changes the description sent and the canSubmitForm check.
     */
    val introduction: MutableStateFlow<String?> get() = _descriptionState
    val tags: MutableStateFlow<List<Tag>> get() = _tagsState
    val status: MutableStateFlow<Status?> get() = _statusState

    fun setCoverImage(image: CoverImage?) = updateCoverImage(image)

    /**
     * The value stays null until a creation succeeds, and createResult drops that null, so
     * collectors receive only a created universe.
     */
    private val createdState = MutableStateFlow<CreateUniverse?>(null)

    /** The created universe, once the request succeeds; the form closes its screen on it. */
    val createResult = createdState.filterNotNull()

    fun updateWorldBooks(worldBookName: String?, worldBookDescription: String?) {
        // A text world book is built when either argument is non-blank. For example, ("", "lore")
        // gives a book with name "" and description "lore", while two blank or null arguments
        // clear it to null.
        _worldBooksState.value = if (!worldBookName.isNullOrBlank() || !worldBookDescription.isNullOrBlank()) {
            WorldBooks(
                null,
                worldBookName,
                worldBookDescription,
                WorldBooksType.TEXT.value
            )
        } else null
    }

    fun createUniverse() {
        viewModelScope.launch {
            // With no name or cover image, the coroutine returns silently and emits no event.
            // canSubmitForm is not consulted here, so a null description is still sent.
            val universeName = nameFlow.value ?: return@launch
            val coverImage = coverImageFlow.value ?: return@launch
            if (isAdultFlow.value) {
                // When the flag is true, only the toast event is emitted and no request is made.
                launchWithInput(_eventChannel, UiEvent.ShowWorldBooksValidationToast)
            } else {
                withProgressFlow {
                    // Keywords and themes are split on newlines, and lines that are blank after
                    // trimming are dropped, but the kept lines are not trimmed: "a\n \n b" gives
                    // ["a", " b"]. A null field gives an empty list. The category sent is "user".
                    createUniverseUseCase.createUniverse(
                        name = universeName,
                        description = descriptionFlow.value,
                        keywords = keywordsFlow.value?.split("\n")
                            ?.filter { it.trim().isNotEmpty() } ?: emptyList(),
                        themes = rulesFlow.value?.split("\n")
                            ?.filter { it.trim().isNotEmpty() } ?: emptyList(),
                        setting = summaryFlow.value,
                        tone = genreFlow.value,
                        coverImages = listOf(coverImage),
                        category = "USER".lowercase(),
                        tags = tagsFlow.value,
                        isPublic = false,
                        status = statusFlow.value,
                        worldBooks = worldBooksFlow.value,
                    )
                }.collectWithOptionalLambdas(onNext = {
                    createdState.value = it
                    launchWithInput(_eventChannel, UiEvent.UniverseCreated(it.id))
                }, onErrorMessages = {
                    launchWithInput(_eventChannel, UiEvent.ValidateAllInputs)
                }, onFailure = {
                    launchWithInput(_eventChannel, UiEvent.FailCreate)
                })
            }
        }
    }

    /**
     * The copy forces displayOrder to 0, which fits the single-element cover list sent by
     * createUniverse. The assignment runs inside a launched coroutine, so it takes effect on that
     * coroutine rather than within this call.
     */
    fun updateCoverImage(image: CoverImage?) {
        viewModelScope.launch {
            _coverImageState.value = image?.let {
                CoverImage(
                    url = it.url,
                    displayOrder = 0,
                    width = it.width,
                    height = it.height,
                    imageId = it.imageId,
                    isAnimated = it.isAnimated
                )
            }
        }
    }

    /**
     * A success emits UniverseCreated with the new id, error messages emit ValidateAllInputs, and
     * a failure emits FailCreate.
     */
    sealed class UiEvent {
        class UniverseCreated(val id: String) : UiEvent()
        data object FailCreate : UiEvent()
        data object ValidateAllInputs : UiEvent()
        data object ShowWorldBooksValidationToast : UiEvent()
    }
}
