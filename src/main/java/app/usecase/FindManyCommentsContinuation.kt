/*
 * Calls the use case's findManyComments with the fixed arguments 0 and null.
 */
package app.usecase

class FindManyCommentsContinuation(
    private val useCase: CommunityUseCaseImpl,
) {

    suspend fun findManyComments() = useCase.findManyComments(0, null)
}
