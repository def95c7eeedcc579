package J2

import androidx.lifecycle.SavedStateHandle
import app.chatbot.create.CreatePersonaUseCase
import app.chatbot.flow.CensorshipViewModel
import app.chatbot.flow.asEventFlow
import app.chatbot.flow.createEventFlow
import app.usecase.CensorshipUseCase
import com.fenterio.core.model.common.CyreRel
import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.Status
import com.fenterio.data.request.create_chatbot_assets.Tag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The inputs of a character to be created. The states follow the order of the create request
 * (CreatePersonaRequestCoroutine sends them positionally); the asset form
 * (BaseInformationFragment) writes its fields through name, gender, age, introduction, tags and
 * status.
 */
class CreatePersonaViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: CreatePersonaUseCase,
    censorshipUseCase: CensorshipUseCase,
) : CensorshipViewModel(censorshipUseCase) {

    val nameState = MutableStateFlow<String?>(null)
    val descriptionState = MutableStateFlow<String?>(null)
    val ageState = MutableStateFlow<Int?>(null)
    val jobState = MutableStateFlow<String?>(null)
    val genderState = MutableStateFlow<String?>(null)
    val favoritesState = MutableStateFlow<String?>(null)
    val personalityState = MutableStateFlow<String?>(null)
    val hobbiesState = MutableStateFlow<String?>(null)
    val speakingStyleState = MutableStateFlow<String?>(null)
    /** The chosen universe's and scene's ids. */
    val coverImageState = MutableStateFlow<String?>(null)
    val animatedCoverState = MutableStateFlow<String?>(null)
    val introState = MutableStateFlow<String?>(null)
    val tagsState = MutableStateFlow<String?>(null)
    val languageState = MutableStateFlow<List<Tag>>(emptyList())
    val statusState = MutableStateFlow<Status?>(null)
    val extraState = MutableStateFlow<List<CyreRel>>(emptyList())

    val coverImagesMutableState = MutableStateFlow<List<CoverImage>?>(null)
    val coverImagesState = coverImagesMutableState.asStateFlow()

    val name: MutableStateFlow<String?> get() = nameState
    val gender: MutableStateFlow<String?> get() = genderState
    val age: MutableStateFlow<Int?> get() = ageState
    val introduction: MutableStateFlow<String?> get() = descriptionState
    val tags: MutableStateFlow<List<Tag>> get() = languageState
    val status: MutableStateFlow<Status?> get() = statusState

    fun setCoverImages(images: List<CoverImage>?) = UpdateCoverImageCoroutine(this, images).run()

    val events = createEventFlow<UiEvent>()
    val eventFlow = events.asEventFlow()

    private val created = MutableStateFlow<Any?>(null)

    /** The created character, once the request succeeds; the form closes its screen on it. */
    val createResult: Flow<Any> = created.filterNotNull()

    /** The create flow's steps (CreatePersonaCoroutine): each result, a failure, and the end. */
    suspend fun <T> collectWithOptionalLambdas(
        flow: Flow<Result<T>>,
        onSuccess: suspend (T) -> Unit,
        onFailure: (Throwable) -> Unit,
        onCompletion: suspend () -> Unit,
    ) = flow.collectWithOptionalLambdas(
        onNext = { created.value = it; onSuccess(it) },
        onFailure = onFailure,
        onFinally = onCompletion,
    )

    sealed interface UiEvent {
        /** The character was created; carries its id. */
        data class GeneralError(val id: String) : UiEvent
        data object ErrorDismissed : UiEvent
        data object PersonaUpdated : UiEvent
    }
}
