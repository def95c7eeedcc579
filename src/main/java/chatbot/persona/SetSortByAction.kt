/*
 * Stores the chosen sort option where the paging source reads it and publishes its label resource
 * id.
 */
package chatbot.persona

import persona.adapter.SortOption

class SetSortByAction(
    val viewModel: ChatBotPersonaFromCharacterViewModel,
    val sortOption: SortOption,
) {
    operator fun invoke() {
        viewModel.pageCache[0] = sortOption
        viewModel.sortByState.value = sortOption.textResId
    }
}
