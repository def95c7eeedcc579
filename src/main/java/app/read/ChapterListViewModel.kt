/*
 * Holds a state flow seeded once from the repository's control text size step.
 */
package app.read

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ChapterListViewModel(
    val useCase: ChapterListUseCase
) : BaseViewModel(null) {

    val chapterState = MutableStateFlow( useCase.repository.getControlTextSizeStep() )
}
