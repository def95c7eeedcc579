/*
 * Wraps the given value in an UpdateNsfw request and sends it through the repository's
 * updateNsfwPreference call.
 */
package app.usecase

import com.fenterio.data.request.nsfw.UpdateNsfw

class UpdateDisableNsfwBlock(
    private val useCase: UserUseCaseImpl,
    private val value: String,
) {

    suspend operator fun invoke() = useCase.userRepository.updateNsfwPreference(
        UpdateNsfw(value)
    )
}
