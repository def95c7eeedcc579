package chatbot.persona

import androidx.paging.PagingData
import app.catalog.items.ContentItem
import kotlinx.coroutines.flow.Flow
import paging.pagingFlow

/**
 * The characters whose name matches [keyword] (none: all), in the order chosen in the sort dialog
 * (pageCache[0]), for the create-persona-from-character page; a new page source per search, as
 * ChatBotSearchViewModel.searchPage does it.
 */
fun ChatBotPersonaFromCharacterViewModel.searchCharacters(keyword: String?): Flow<PagingData<ContentItem>> =
    pagingFlow { CharacterPersonaPagingSource(this, keyword.orEmpty()) }
