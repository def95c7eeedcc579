/*
 * Holds the sound effect page's shared state as state flows: the list, the multi-selection, the
 * single selection and the playing item. An event flow carries deselection and favorite changes,
 * and the paging sources and actions read and write these flows.
 */
package editchapter.sound

import androidx.lifecycle.viewModelScope
import app.listing.ListItem
import com.fenterio.common.component.BaseViewModel
import app.chatbot.flow.createEventFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SoundEffectPageViewModel(val useCase: SoundEffectUseCase) : BaseViewModel(null) {

    sealed class Event {
        class Empty : Event()
        class Deselected(val item: ListItem.AudioItem) : Event()
        class FavoriteChanged(val item: ListItem.AudioItem) : Event()
    }

    val events = createEventFlow<Event>()
    val items = MutableStateFlow(emptyList<ListItem>())
    val selectedItems = MutableStateFlow(emptyList<ListItem>())
    val selectedItem = MutableStateFlow<ListItem.AudioItem?>(null)
    val playingItem = MutableStateFlow<ListItem.AudioItem?>(null)

    /**
     * A null item is ignored; otherwise the item's selected flag is cleared and Deselected is
     * emitted.
     */
    fun deselect(item: ListItem.AudioItem?) {
        viewModelScope.launch {
            if (item != null) {
                item.setSelected(false)
                events.emit(Event.Deselected(item))
            }
        }
    }


    /**
     * Paging sources read selectedItem when they map a page, so this affects later loads.
     */
    fun select(item: ListItem.AudioItem?) {
        viewModelScope.launch { selectedItem.value = item }
    }
}
