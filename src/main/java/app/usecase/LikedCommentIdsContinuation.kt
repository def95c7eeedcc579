/*
 * Calls the use case's likedCommentIds with two nulls, and returns its Result.
 */
package app.usecase

suspend fun likedCommentIds(useCase: CommunityUseCaseImpl): Result<ChatReplyHistory?> {
  return useCase.likedCommentIds(null, null)
}
