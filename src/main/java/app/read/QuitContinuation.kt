/*
 * Saves reading history inside the view model's progress wrapper, then emits LoadError after that
 * call returns.
 */
package app.read

internal class QuitContinuation(
    private val viewModel: ChapterViewModel,
    private val position: Int,
    private val total: Int,
    private val forward: Boolean
) {
    suspend fun invoke() {
        viewModel.withProgressDefaults {
            viewModel.putHistory(position, total, forward)
        }
        viewModel.chapterEvents.emit(ChapterViewModel.ChapterEvent.LoadError)
    }
}
