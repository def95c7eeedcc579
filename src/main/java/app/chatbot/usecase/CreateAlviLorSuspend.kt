package app.chatbot.usecase

import com.fenterio.data.request.create_chatbot_assets.CoverImage
import com.fenterio.data.request.user_persona.FetchCreateAlviLor

/**
 * Collects the persona fields and sends them in one createAlviLor call.
 */
internal class CreateAlviLorSuspend(
    private val useCase: AlviLorUseCaseImpl,
    private val name: String,
    private val age: Int?,
    private val job: String?,
    private val gender: String?,
    private val personality: String?,
    private val favorites: String?,
    private val coverImages: List<CoverImage>?
) {
    /**
     * Fields go to FetchCreateAlviLor by position. Several are Strings, so a reordered
     * constructor would swap them without a compile error.
     */
    suspend operator fun invoke() = useCase.alviLorRepository.createAlviLor(
        FetchCreateAlviLor(name, age, job, gender, personality, favorites, coverImages)
    )
}
