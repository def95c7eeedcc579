/*
 * Holds sound-effect screen state: the chosen audio item, a favorite-loading flag, a favorites
 * timestamp and a one-off event stream. Helper classes take this view model and reach its useCase
 * and _uiEvents directly, which is why both are public.
 */
package editchapter.sound

import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.AudioCategory
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime
import app.chatbot.flow.createEventFlow
import app.listing.ListItem

class SoundEffectViewModel(val useCase: SoundEffectUseCase) : BaseViewModel(null) {

    /**
     * Null until selectSound first runs.
     */
    val selectedCategory = MutableStateFlow<ListItem.AudioItem?>(null)
    val isFavoriteLoading = MutableStateFlow(false)
    /**
     * FavoriteSyncCoroutine writes a new DateTime here whenever favorites are synced.
     */
    val favoriteUpdates = MutableStateFlow(DateTime())

    /**
     * Shared event channel written by ApplyEffectCoroutine and LoadSubCategoriesCoroutine.
     */
    val _uiEvents = createEventFlow<ViewModelEvent>()

    sealed class ViewModelEvent {
        class CategoriesLoaded(val parentCategoryId: String, val audioCategories: List<AudioCategory>) : ViewModelEvent()
        object ApplyEvent : ViewModelEvent()
    }

    fun selectSound(category: ListItem.AudioItem) {
        updateState(selectedCategory, category)
    }

    /** The top-level sound categories, a page at a time (SoundEffectCategoryFragment's list). */
    fun createPagingSource() = CategoryPagingSource(this)
}
