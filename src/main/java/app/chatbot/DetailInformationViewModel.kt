/*
 * Keeps the editing state for a detail screen and derives character counters and world-book
 * validation flags from it. The screen's asset type comes from saved navigation state, and it sets
 * the per-type limits for the description and text counters. Each text field sits in a private
 * mutable flow exposed read-only, and each length flow maps its text to a character count,
 * counting null as 0. The derived flows only recompute while a collector is subscribed.
 * `saveWorldBooks` is the one writer shown, and its title and description drive the validation
 * flags.
 */
package app.chatbot

import app.chatbot.tags.AssetsType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.WorldBooks
import com.fenterio.core.model.common.WorldBooksType
import character.model.CharacterPlaceHolder
import scene.model.ScenePlaceHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class DetailInformationViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(null) {
    /**
     * The key is the simple class name of AssetsType, so whatever stores the type must use that
     * same key; when it is absent the value is null.
     */
    private val detailTypeFlow: StateFlow<AssetsType?> = savedStateHandle
        .getStateFlow<AssetsType?>(AssetsType::class.java.simpleName, null)
    private val personaUpdatableFlow: StateFlow<Boolean?> = savedStateHandle
        .getStateFlow<Boolean?>("PersonaUpdatable", null)
    private val _character: MutableStateFlow<CharacterPlaceHolder?> = MutableStateFlow(null)

    val character: StateFlow<CharacterPlaceHolder?> = _character.asStateFlow()
    private val _scene: MutableStateFlow<ScenePlaceHolder?> = MutableStateFlow(null)

    val scene: StateFlow<ScenePlaceHolder?> = _scene.asStateFlow()
    sealed interface ToolbarState {
        data object KeyboardToolbarDisable : ToolbarState
    }

    private val _language: MutableStateFlow<String?> = MutableStateFlow(null)

    val language: StateFlow<String?> = _language.asStateFlow()

    private val _countState: MutableStateFlow<String?> = MutableStateFlow(null)
    val countState: StateFlow<String?> = _countState.asStateFlow()

    /**
     * The upstream stays active for 5 seconds after the last collector leaves, so a brief
     * unsubscribe, such as a configuration change, does not restart the mapping.
     */
    private val countFlowLength: StateFlow<Int> =
        countState.map { it?.length ?: 0 }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0
        )
    private val _nameState: MutableStateFlow<String?> = MutableStateFlow(null)
    val nameState: StateFlow<String?> = _nameState.asStateFlow()
    val nameLength: StateFlow<Int> =
        nameState.map { it?.length ?: 0 }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0
        )

    /**
     * Adds the two lengths against a fixed limit of 1000. For example, count "abc" and name "Jo"
     * give "5/1000". It stays null until something subscribes and both length flows have emitted.
     */
    val totalRelationShipSizeText: StateFlow<String?> =
        combine(countFlowLength, nameLength) { first, second ->
            "${first + second}/1000"
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    private val _descriptionState: MutableStateFlow<String?> = MutableStateFlow(null)

    val descriptionState: StateFlow<String?> = _descriptionState.asStateFlow()

    private val descriptionLength: StateFlow<Int> =
        descriptionState.map { it?.length ?: 0 }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0
        )

    private val _textState: MutableStateFlow<String?> = MutableStateFlow(null)

    val textState: StateFlow<String?> = _textState.asStateFlow()

    private val textLength: StateFlow<Int> =
        textState.map { it?.length ?: 0 }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0
        )
    /**
     * The detail type is read as its current value on each emission, not combined as a trigger. A
     * change to the type alone therefore re-emits nothing until the description or text length
     * changes. The limit is 2000 for SCENE and 1000 otherwise, so a 150-character description plus
     * a 50-character text reads "200/2000" for a scene.
     */
    val totalOtherDetailsSizeText: StateFlow<String?> =
        combine(descriptionLength, textLength) { first, second ->
            when (detailTypeFlow.value) {
                AssetsType.CHARACTER -> "${first + second}/1000"
                AssetsType.SCENE -> "${first + second}/2000"
                AssetsType.UNIVERSE -> "${first + second}/1000"
                null -> null
            }
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )

    // Character limit for the current detail type; 0 when no type is set.
    val maxSize: Int = when (detailTypeFlow.value ?: null) {
        AssetsType.CHARACTER -> {
            1000
        }

        AssetsType.UNIVERSE -> {
            1000
        }

        AssetsType.SCENE -> {
            2000
        }

        null -> {
            0
        }
    }

    private val _worldBooksDirty: MutableStateFlow<Boolean> = MutableStateFlow(
        false
    )
    val worldBooksDirtyState: StateFlow<Boolean> = _worldBooksDirty.asStateFlow()
    private val worldBooks: MutableStateFlow<WorldBooks?> = MutableStateFlow(null)

    val worldBooksState: StateFlow<WorldBooks?> = worldBooks.asStateFlow()
    /**
     * Starts as an empty string while the description starts as null, and isNullOrBlank treats
     * both as blank, so no validation flag is raised at first.
     */
    private val worldBooksTitle: MutableStateFlow<String?> = MutableStateFlow("")
    val worldBooksTitleState: StateFlow<String?> = worldBooksTitle.asStateFlow()
    private val worldBooksDescription: MutableStateFlow<String?> = MutableStateFlow(null)
    val worldBooksDescriptionState: StateFlow<String?> =
        worldBooksDescription.asStateFlow()

    /**
     * True only when the description has content but the title is blank or null.
     */
    val worldBooksTitleHasError: StateFlow<Boolean> =
        combine(worldBooksTitleState, worldBooksDescriptionState) { title, description ->
            title.isNullOrBlank() && !description.isNullOrBlank()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * This is the mirror case: the title has content and the description is blank. For example,
     * title "Map" with description "  " sets this flag.
     */
    val worldBooksDirectInputHasError: StateFlow<Boolean> =
        worldBooksTitleState.combine(worldBooksDescriptionState) { title, description ->
            !title.isNullOrBlank() && description.isNullOrBlank()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * Combined, this is true when exactly one of the two fields is filled. Both empty or both
     * filled give false.
     */
    val worldBooksHasValidationError: StateFlow<Boolean> =
        worldBooksTitleHasError.combine(worldBooksDirectInputHasError) { titleError, directError ->
            titleError || directError
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = false
        )

    /**
     * Stores the values without checking the validation flags.
     */
    fun saveWorldBooks(title: String?, description: String?) {
        // The id is read from the current world book before it is replaced, so an existing id
        // carries over. It stays null if nothing was saved before.
        worldBooks.value = WorldBooks(
            worldBooksState.value?.id,
            title,
            description,
            WorldBooksType.TEXT.value
        )

        // Pushing the saved values into the title and description flows re-runs the validation
        // flags against what was just stored.
        worldBooksTitle.value = title
        worldBooksDescription.value = description
    }
}
