package chatbot.universe.detail

import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.AlviLor
import paging.PageFlowSource
import persona.adapter.PersonaItem

class PersonaPageLoader(
  private val viewModel: ChatBotUniverseDetailViewModel
) : BasePagingSource<AlviLor, PersonaItem>() {

  override suspend fun fetchPage(params: PageFlowSource.LoadParams): ListResult<AlviLor> {
    val pageIndex = getPageIndex(params)
    // A failed result is rethrown here instead of being turned into an empty page.
    return viewModel.alviLorUseCase.fetchRecentPage(pageIndex).getOrThrow()
  }

  override suspend fun mapItems(result: ListResult<AlviLor>, showAddItem: Boolean): List<PersonaItem> {
    val items = mutableListOf<PersonaItem>()

    // When requested, the add entry always takes index 0, ahead of every persona.
    if (showAddItem) {
      items += PersonaItem.AddItem()
    }

    result.data.forEach { p ->
      val item = PersonaItem.CommonItem(
        id = p.id,
        name = p.name,
        age = p.age,
        gender = p.gender,
        job = p.job,
        isNone = p.id == null,
        isSelected = p.id == viewModel.personaNameSource.flow.value?.id
      )
      // A null id matches when no persona is selected, so the isNone entry counts as selected
      // then.
      val currentId = viewModel.personaNameSource.flow.value?.id
      val isSelected = currentId == item.id
      // The selected persona is placed right after the first entry
      if (isSelected) {
        items.add(1, item)
        // Each selected match also overwrites mutablePersonaName with its own persona.
        viewModel.mutablePersonaName.value = item.toAlviLor()
      } else {
        items += item
      }
    }

    return items.toList()
  }
}
