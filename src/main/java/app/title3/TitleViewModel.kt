/*
 * Holds a title's id and chapter count along with state flows. progress and selection are
 * read-only views of private mutable flows.
 */
package app.title3

import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TitleViewModel(
    val titleId: Int,
    val chapterCount: Int
) : BaseViewModel(null) {

    private val progressFlow = MutableStateFlow(0)

    val progress = progressFlow.asStateFlow()

    private val selectionFlow = MutableStateFlow<Any?>(null)

    val selection = selectionFlow.asStateFlow()

    /**
     * Starts true only for a positive chapterCount, and callers can change it.
     */
    val hasChapters = MutableStateFlow(chapterCount > 0)
}
