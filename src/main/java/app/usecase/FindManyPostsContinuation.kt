/*
 * Calls the use case's findManyPosts with the fixed arguments null, 0, null and 0.
 */
package app.usecase

class FindManyPostsContinuation(
    private val useCase: CommunityUseCaseImpl,
) {

    suspend fun findManyPosts() = useCase.findManyPosts(null, 0, null, 0)
}
