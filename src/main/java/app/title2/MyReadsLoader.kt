/*
 * Fetches the previously read chapter id for the current title and emits it in a
 * ReadChaptersLoaded action. The caller's flag and chapter index are passed through unchanged.
 */
package app.title2

import app.title2.TitleViewModel.TitleAction

internal class MyReadsLoader(
    private val viewModel: TitleViewModel,
    private val includePreviousChapterId: Boolean,
    private val chapterIndex: Int,
) {
    suspend fun invoke() {
        val result = viewModel.useCase.fetchReads(
            viewModel.input.request().titleId,
        )
        if (result.isSuccess) {
            val previousChapterId = result.getOrThrow()
            viewModel.actions.emit(TitleAction.ReadChaptersLoaded(
                previousChapterId,
                includePreviousChapterId,
                chapterIndex
            ))
        }
        // A failed fetch still emits the action, with a null id, so exactly one action is sent on
        // each call.
        if (result.isFailure)
            viewModel.actions.emit(TitleAction.ReadChaptersLoaded(
                null,
                includePreviousChapterId,
                chapterIndex
            ))
    }

}
