package chatbot.cyrerel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.TriggerImages
import app.extension.getOrCreateStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.chatbot.model2.MyTriggerImages

/**
 * Derived flows start eagerly in viewModelScope, so they hold values before any collector and stop
 * when the view model is cleared.
 */
class CyreRelViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(null) {
    // trigger images kept in the saved state
    val triggerState = savedStateHandle.getOrCreateStateFlow<MyTriggerImages?>(MyTriggerImages::class.java.simpleName)

    // list of trigger images
    val imageList = triggerState
        .map { it?.triggerImages }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList<TriggerImages>())

    // index of current selected image
    private val _indexFlow = MutableStateFlow(0)
    /**
     * Index is never clamped, so past the list end currentImage is null. With 3 images, index 2
     * gives hasSelection true and hasNext false (2 < lastIndex 2 fails).
     */
    val indexState = _indexFlow.asStateFlow()

    // current selected image / preview image
    val currentImage = indexState
        .map { index -> triggerState.value?.triggerImages?.getOrNull(index) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // whether there is an image before the selected one
    val hasSelection = indexState
        .map { index -> index > 0 }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // whether there is an image after the selected one
    val hasNext = indexState
        .map { index ->
            imageList.value?.let { index < it.lastIndex }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // the screen's left and right buttons move the selection by one image
    fun showPreviousImage() {
        _indexFlow.value = indexState.value - 1
    }

    fun showNextImage() {
        _indexFlow.value = indexState.value + 1
    }
}
