/*
 * Finds the title's chapter by the input title id, in a new viewModelScope coroutine started
 * inside the view model's progress wrapper.
 */
package app.title2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FirstTitleChapterLoader(
    private val viewModel: TitleViewModel,
) {
    suspend operator fun invoke() {
        viewModel.withProgress {
            val chapterState = viewModel.chapterState.value
            viewModel.viewModelScope.launch {
                viewModel.findTitleChapter(viewModel.input.titleItem.id)
            }
        }
    }
}
