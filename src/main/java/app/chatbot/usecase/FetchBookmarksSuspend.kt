/*
 * Calls fetchBookmarks with fixed arguments: null, false, null, page 0 and limit 0.
 */
package app.chatbot.usecase

class FetchBookmarksSuspend(
    private val useCase: SceneUseCaseImpl
) {
    suspend operator fun invoke(): Result<Any?> =
        useCase.fetchBookmarks(null, false, null, 0, 0)
}
