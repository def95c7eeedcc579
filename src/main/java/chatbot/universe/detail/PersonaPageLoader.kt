/*
 * Pages recent AlviLor records into PersonaItem rows. fetchPage loads the page for the index from
 * alviLorUseCase; mapItems may lead with an Add row, and lifts the row whose id matches
 * mutablePersonaName to the front, writing it back to that state.
 */
package chatbot.universe.detail

import app.chatbot.flow.BasePagingSource
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.AlviLor
import androidx.paging.PagingSource
import persona.adapter.PersonaItem

class PersonaPageLoader(
  private val viewModel: ChatBotUniverseDetailViewModel
) : BasePagingSource<AlviLor, PersonaItem>() {

  override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<AlviLor> {
    val pageIndex = getPageIndex(params)
    // getOrThrow turns a failed result into a thrown exception rather than an empty page.
    return viewModel.alviLorUseCase.fetchRecentPage(pageIndex).getOrThrow()
  }

  override suspend fun mapItems(result: ListResult<AlviLor>, showAddItem: Boolean): List<PersonaItem> {
    val items = mutableListOf<PersonaItem>()

    if (showAddItem) {
      items += PersonaItem.Add()
    }

    result.data.forEach { p ->
      val item = PersonaItem.Common(
        id = p.id,
        name = p.name,
        age = p.age,
        gender = p.gender,
        job = p.job,
        isLastUsedResults = p.id == null,
        isUsing = p.id == viewModel.mutablePersonaName.value?.id
      )
      val currentId = viewModel.mutablePersonaName.value?.id
      val isSelected = currentId == item.id
      // The selected persona is placed right after the first entry
      if (isSelected) {
        // minOf keeps the index valid: after an Add row it is 1; on an empty list it is 0.
        items.add(minOf(1, items.size), item)
        viewModel.mutablePersonaName.value = item.toAlviLor()
      } else {
        items += item
      }
    }

    return items.toList()
  }
}
