/*
 * Holds the state for a persona's gallery image screen. The saved navigation key supplies the
 * persona id, and that id feeds a paged flow of trigger images. A click goes through
 * setClickedItem, which stores the item in clickedItem and passes an UpdatedClickedItem event to
 * launchWithInput along with the shared event stream. iconResId and labelResId are then derived
 * from the stored item's unlock type. Title, description, image, loading and error values are
 * exposed as read-only StateFlows over private mutable ones.
 */
package com.fenterio.chatbot.gallery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chatbot.purchase.GalleryImageKey
import app.chatbot.usecase.ChatBotUseCase
import app.extension.getOrCreateStateFlow
import app.cyrerel.CyreRelItem
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.TriggerImages
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import app.chatbot.purchase.TriggerImagesPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.pagingFlow

class GalleryImageViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ChatBotUseCase
) : BaseViewModel(null) {
    /**
     * The key is read once at construction through .value, so cyreRelId stays fixed for the view
     * model's life. It is null when no key was saved or the key has no personaId.
     */
    val cyreRelId: String? = (savedStateHandle.getOrCreateStateFlow<GalleryImageKey?>(
        GalleryImageKey::class.java.simpleName
    )).value?.personaId

    private val _unlockType: MutableStateFlow<TriggerImages.UnlockType?> = MutableStateFlow(null)
    val unlockType: StateFlow<TriggerImages.UnlockType?> = _unlockType.asStateFlow()

    private val _imageUrl: MutableStateFlow<String?> = MutableStateFlow(null)
    val imageUrl: StateFlow<String?> = _imageUrl.asStateFlow()

    private val _title: MutableStateFlow<String?> = MutableStateFlow(null)
    val title: StateFlow<String?> = _title.asStateFlow()

    private val _description: MutableStateFlow<String?> = MutableStateFlow(null)
    val description: StateFlow<String?> = _description.asStateFlow()

    private val _triggerImages = MutableStateFlow<List<CyreRelItem.CommonItem>>(emptyList())
    val triggerImages = _triggerImages.asStateFlow()

    private val _clickedItem: MutableStateFlow<CyreRelItem.CommonItem?> = MutableStateFlow(null)
    val clickedItem: StateFlow<CyreRelItem.CommonItem?> = _clickedItem.asStateFlow()

    // Resource id picked by the clicked item's unlock state
    val iconResId: StateFlow<Int> = clickedItem.map {
        // Only ABLE selects the first id. BLOCK, COMPLETE, and a null item or unlock type all
        // share the other id, which is also the stateIn initial value, so collectors see the same
        // id before any click as with no item. WhileSubscribed(5_000) keeps the mapping alive for
        // five seconds after the last collector leaves.
        when (it?.unlockType) {
            TriggerImages.UnlockType.ABLE -> 2131100931

            TriggerImages.UnlockType.BLOCK,
            TriggerImages.UnlockType.COMPLETE,
            null -> 2131099815
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = 2131099815)

    // Resource id picked by the clicked item's unlock state
    val labelResId: StateFlow<Int> = clickedItem.map {
        // Same split as iconResId: only ABLE picks the first label id, and every other case,
        // including no clicked item, keeps the initial one.
        when (it?.unlockType) {
            TriggerImages.UnlockType.ABLE -> 2131952000

            TriggerImages.UnlockType.BLOCK,
            TriggerImages.UnlockType.COMPLETE,
            null -> 2131951990
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue = 2131951990)

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    // What the purchase sheet sets after a purchase: the flag and the bought image's id that
    // sendResultAndClose hands back to the chat (isLoading, imageUrl).
    val isLoadingState: MutableStateFlow<Boolean> get() = _isLoading
    val errorMessageState: MutableStateFlow<String?> get() = _imageUrl
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    private val _pendingAction: MutableStateFlow<Any?> = MutableStateFlow(null)

    // What GalleryImageFragment and TriggerImagesPagingSource read: the persona's trigger images, paged;
    // each loaded page sets the total count and the unlock figures the purchase sheet is opened with.
    val pendingActionState = MutableStateFlow<Int?>(null)
    val triggerImagesState = MutableStateFlow<List<String>>(emptyList())
    val descriptionState = MutableStateFlow<Int?>(null)
    val unlockTypeState = MutableStateFlow<Int?>(null)
    val imageUrlState = MutableStateFlow<Int?>(null)
    val titleState = MutableStateFlow<Int?>(null)
    /**
     * Each paging source gets this view model and the persona id, falling back to an empty string
     * when cyreRelId is null.
     */
    val pagingData: Flow<PagingData<CyreRelItem>> = pagingFlow { TriggerImagesPagingSource(this, cyreRelId ?: "", null) }

    /**
     * Without replay, the shared flow hands each event only to collectors that are active when it
     * is emitted.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events = _events.asSharedFlow()
    /**
     * Exposes the same shared flow as a FlowCollector, so other code can emit UiEvents into events
     * without holding the mutable type.
     */
    val eventChannel11: FlowCollector<UiEvent> get() = _events

    /**
     * The item is stored before the event is passed on, so a collector reacting to
     * UpdatedClickedItem can already read the new clickedItem.
     */
    fun setClickedItem(item: CyreRelItem.CommonItem) {
        viewModelScope.launch {
            _clickedItem.value = item
            launchWithInput(_events, UiEvent.UpdatedClickedItem(item))
        }
    }

    /**
     * Because the interface is sealed, a when over UiEvent must cover both the unlock-images event
     * and the clicked-item event.
     */
    sealed interface UiEvent {
        data class ShowUnLockTriggerImages(val triggerImages: ArrayList<TriggerImages>): UiEvent
        data class UpdatedClickedItem(val item: CyreRelItem.CommonItem): UiEvent
    }

}
