/*
 * When invoked, fetches the current user from the use case's user repository.
 */
package app.usecase

class FindMyProfileAction(
    private val useCase: MyUseCaseImpl
) {
    suspend operator fun invoke() = useCase.userRepository.getCurrentUser()
}
