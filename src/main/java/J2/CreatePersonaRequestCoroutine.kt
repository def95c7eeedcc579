/*
 * Builds the create-persona request flow through the view model's use case, from the checked name
 * and cover images plus the view model's other state values as they are at call time.
 */
package J2

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.CreatePersona
import kotlinx.coroutines.flow.Flow

class CreatePersonaRequestCoroutine(
    private val viewModel: CreatePersonaViewModel,
    private val name: String,
    private val coverImages: List<CoverImage>
) {
    suspend fun run(): Flow<Result<CreatePersona>> {
        // Arguments are positional, so their order must follow createPersona's parameters, and a
        // shift between values of the same type would go unnoticed. The role is the constant
        // "user" and the boolean is always false.
        return viewModel.useCase.createPersona(
            name,
            viewModel.descriptionState.value,
            viewModel.ageState.value,
            viewModel.jobState.value,
            viewModel.genderState.value,
            viewModel.speakingStyleState.value,
            viewModel.personalityState.value,
            viewModel.favoritesState.value,
            viewModel.hobbiesState.value,
            viewModel.coverImageState.value,
            viewModel.animatedCoverState.value,
            viewModel.introState.value,
            viewModel.tagsState.value,
            coverImages,
            "USER".lowercase(),
            viewModel.languageState.value,
            false,
            viewModel.statusState.value,
            viewModel.extraState.value
        )
    }
}
