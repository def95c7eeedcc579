package app.chatbot.scene

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.create.CreateSceneUseCase
import app.chatbot.flow.CensorshipViewModel
import app.usecase.CensorshipUseCase
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import app.chatbot.flow.asEventFlow as createFlowWrapper
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * A view model holding the inputs of a scene to be created.
 */
class CreateSceneViewModel(
    savedStateHandle: SavedStateHandle,
    val createSceneUseCase: CreateSceneUseCase,
    censorshipUseCase: CensorshipUseCase
) : CensorshipViewModel(censorshipUseCase) {
    val events_ = createEventFlow<CreateSceneEvent>()

    val eventFlow = events_.createFlowWrapper()

    /**
     * Text inputs start null; enableSend treats a null title like an empty one.
     */
    val titleInput = MutableStateFlow<String?>(null)
    val title = titleInput.asStateFlow()

    val descriptionInput = MutableStateFlow<String?>(null)
    val description = descriptionInput.asStateFlow()

    val styleInput = MutableStateFlow<String?>(null)
    val style = styleInput.asStateFlow()

    val moodInput = MutableStateFlow<String?>(null)
    val mood = moodInput.asStateFlow()

    val promptInput = MutableStateFlow<String?>(null)
    val prompt = promptInput.asStateFlow()

    val coverImagesInput = MutableStateFlow<List<CoverImage>?>(null)
    val coverImages = coverImagesInput.asStateFlow()

    /**
     * Seeded once from the user state when the view model is built.
     */
    private val currentUser = MutableStateFlow(getUserState())

    /**
     * Tags start empty rather than null, so enableSend stays false until at least one tag is set.
     */
    val tagsInput = MutableStateFlow(emptyList<Tag>())

    val tags = tagsInput

    val statusInput = MutableStateFlow<Status?>(null)
    val status = statusInput

    /**
     * True when cover images, title and tags are all filled and the input is not censored.
     */
    val enableSend = combine(
        flow = combine(
            flow = coverImages,
            flow2 = title,
            flow3 = tags,
        ) { coverImages, title, tags ->
            !coverImages.isNullOrEmpty() && !title.isNullOrEmpty() && !tags.isNullOrEmpty()
        },
        flow2 = censoredFlow
    ) { inputsOK, censored ->
        inputsOK && !censored
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = false
    )

    val createResultInput = MutableStateFlow<Any?>(null)
    // createResultInput holds the placeholder example the screen picks; the created scene goes here.
    val createdState = MutableStateFlow<Any?>(null)
    val createResult = createdState.filterNotNull()

    // The asset form (BaseInformationFragment) writes the scene's name and cover images here.
    val name: MutableStateFlow<String?> get() = titleInput

    fun setCoverImages(images: List<CoverImage>?) {
        coverImagesInput.value = images
    }

    private val id = MutableStateFlow<String?>(null)

    /**
     * Events emitted while creating a scene.
     */
    sealed class CreateSceneEvent {
        // Sent when the request fails outright.
        data object FailCreate : CreateSceneEvent()
        // Carries the id of the scene the request returned.
        class SceneCreatedEvent(val id: String) : CreateSceneEvent()
        // Sent when the request result is invalid, asking the screen to check every input.
        data object ValidateAllInputs : CreateSceneEvent()
    }
}
