package app.chatbot.detail2

import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.AlviLor
import persona.adapter.PersonaItem
import androidx.paging.PagingSource

internal class MyUserPersonasPagingSource(
    private val viewModel: ChatBotCharacterDetailViewModel
) : BasePagingSource<AlviLor, PersonaItem>() {

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<AlviLor> =
        viewModel.alviLorUseCase
            .fetchRecentPage(getPageIndex(params))
            .getOrThrow()

    override suspend fun mapItems(
        result: ListResult<AlviLor>,
        isFirstPage: Boolean
    ): List<PersonaItem> {
        // On the first page, index 0 is always the add item.
        val indexItems = mutableListOf<PersonaItem>()
        if (isFirstPage) {
            indexItems.add(PersonaItem.Add())
        }

        // The currently selected persona is placed right after the add item.
        result.data.map { persona ->
            PersonaItem.Common(
                id = persona.id,
                name = persona.name,
                age = persona.age,
                gender = persona.gender,
                job = persona.job,
                isLastUsedResults = persona.id == null,
                isUsing = persona.id == viewModel.alviLorFlow.value?.id
            ).also { personaItem ->
                if (personaItem.id == viewModel.alviLorFlow.value?.id) {
                    // This also copies the matched item back into alviLorState. A persona with
                    // a null id matches when no persona is set, since both ids are null.
                    indexItems.add(minOf(1, indexItems.size), personaItem)
                    viewModel.alviLorState.value = personaItem.toAlviLor()
                } else {
                    indexItems.add(personaItem)
                }
            }
        }
        // Returns a read-only copy so later changes to indexItems don't reach the caller.
        return indexItems.toList()
    }

}
