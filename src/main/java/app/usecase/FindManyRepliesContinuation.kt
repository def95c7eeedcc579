/*
 * Calls the use case's findManyReplies with zero and null, and returns its Result.
 */
package app.usecase

suspend fun findManyReplies(useCase: CommunityUseCaseImpl): Result<Any?> {
  return useCase.findManyReplies(0, null)
}
