/*
 * Wraps the given value in an UpdateNsfw request and sends it through the repository's updateNsfw
 * call.
 */
package app.usecase

import com.fenterio.data.request.nsfw.UpdateNsfw

class UpdateEnableNsfwBlock(
    private val useCase: UserUseCaseImpl,
    private val value: String,
) {

    suspend operator fun invoke() = useCase.userRepository.updateNsfw(
        UpdateNsfw(value)
    )
}
