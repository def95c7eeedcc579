/*
 * Holds state shared with CharacterPersonaPagingSource and SetSortByAction: the chosen sort option
 * under key 0 of pageCache, its label resource id in sortByState, and the result count the paging
 * source writes into totalCountState.
 */
package chatbot.persona

import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.SavedStateHandle
import app.chatbot.usecase.ChatBotUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import persona.adapter.SortOption

class ChatBotPersonaFromCharacterViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase,
) : BaseViewModel(null) {
    val pagingFlow = MutableStateFlow<String?>(null).asStateFlow()
    val pageCache = mutableMapOf<Int, SortOption>()
    val sortByState: MutableStateFlow<Int> = MutableStateFlow(SortOption.Play.textResId)
    @JvmField
    val sortByFlow = sortByState.asStateFlow()
    val totalCountState: MutableStateFlow<Int?> = MutableStateFlow(null)
}
