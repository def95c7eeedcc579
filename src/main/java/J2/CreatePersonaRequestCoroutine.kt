package J2

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.create_chatbot_assets.CreatePersona

/**
 * Builds and sends the create request for one persona.
 */
class CreatePersonaRequestCoroutine(
    private val viewModel: CreatePersonaViewModel,
    private val name: String,
    private val coverImages: List<CoverImage>
) {
    /**
     * Only the name and the non-empty cover list come from the caller; every other field is read
     * from view-model state when this runs.
     */
    suspend fun run(): CreatePersona {
        // Cover fields are null when no cover is selected; role is always sent as "user" and
        // isOnline as false.
        return viewModel.useCase.createPersona(
            name = name,
            description = viewModel.descriptionState.value,
            age = viewModel.ageState.value,
            job = viewModel.jobState.value,
            gender = viewModel.genderState.value,
            hobbies = viewModel.favoritesState.value,
            personality = viewModel.personalityState.value,
            speakingStyle = viewModel.hobbiesState.value,
            conversationTopics = viewModel.speakingStyleState.value,
            staticCoverImage = viewModel.coverImageState.value?.staticCoverImage,
            animatedCoverImage = viewModel.animatedCoverState.value?.staticCoverImage,
            intro = viewModel.introState.value,
            visibilityTag = viewModel.tagsState.value,
            coverImages = coverImages,
            role = "USER".lowercase(),
            gift = viewModel.languageState.value,
            isOnline = false,
            status = viewModel.statusState.value,
            conversationStartingStyles = viewModel.extraState.value
        )
    }
}
