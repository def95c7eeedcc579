/*
 * Records a chapter view, choosing the call by whether the user has an email or an extraText.
 */
package app.read

import app.extension.isTrue

internal class ViewChapterContinuation2(
    private val viewModel: ChapterViewModel
) {
    suspend fun invoke() {
        if (!viewModel.hasEmail() && viewModel.getUserState().extraText == null) {
            // When neither is set, only Loading is emitted.
            viewModel.chapterEvents.emit(ChapterViewModel.ChapterEvent.Loading)
        } else if (viewModel.hasEmail().isTrue()) {
            viewModel.useCase.viewChapter(viewModel.bundle.chapterId)
        } else {
            // Reached with no email but extraText set, e.g. after fingerprint registration.
            viewModel.useCase.viewChapterPublic(
                viewModel.bundle.chapterId,
                viewModel.getUserState().extraText
            )
        }
    }
}
