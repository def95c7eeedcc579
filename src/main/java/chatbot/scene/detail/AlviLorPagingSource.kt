package chatbot.scene.detail

import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.AlviLor
import app.chatbot.flow.BasePagingSource
import persona.adapter.PersonaItem
import androidx.paging.PagingSource

/**
 * User Persona PagingSource.
 */
internal class AlviLorPagingSource(
    private val viewModel: ChatBotSceneDetailViewModel
) : BasePagingSource<AlviLor, PersonaItem>() {

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>) =
        viewModel.alviLorUseCase.fetchRecentPage(
            getPageIndex(params)
        ).getOrThrow()

    override suspend fun mapItems(
        response: ListResult<AlviLor>,
        isFirstPage: Boolean
    ): List<PersonaItem> {
        val items = ArrayList<PersonaItem>()
        // The add entry exists only on the first page, at index 0.
        if (isFirstPage) items.add(PersonaItem.Add())
        for (alviLor in response.data) {
            val persona = PersonaItem.Common(
                id = alviLor.id,
                name = alviLor.name,
                age = alviLor.age,
                gender = alviLor.gender,
                job = alviLor.job,
                isLastUsedResults = alviLor.id == null,
                isUsing = alviLor.id == viewModel.personaFlow.value?.id
            )
            // 사용 중인 페르소나는 추가 항목 바로 뒤에 둔다
            if (persona.id == viewModel.personaFlow.value?.id) {
                // Index 1 puts the in-use persona right after the add entry, ahead of items added
                // earlier. A later page has no add entry; there an empty list takes it at index 0.
                items.add(minOf(1, items.size), persona)
                // Publishes the in-use persona to rawPersona whenever a loaded page contains it.
                viewModel.selectPersona(persona.toAlviLor())
            }
            else {
                items.add(persona)
            }
        }
        return items.toList()
    }
}
