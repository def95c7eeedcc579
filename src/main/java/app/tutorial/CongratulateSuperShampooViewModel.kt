/*
 * Turns the saved CongratulateSuperShampooInput into a text resource id for the screen to observe.
 */
package app.tutorial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.getOrCreateStateFlow
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.CongratulateSuperShampooInput
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class CongratulateSuperShampooViewModel(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(null) {
    /**
     * Sharing starts eagerly in viewModelScope, so mapping runs from construction on, and the
     * value stays null until the first input is mapped, which observers must handle.
     */
    val state = savedStateHandle
        .getOrCreateStateFlow<CongratulateSuperShampooInput>("CongratulateSuperShampooInput")
        .map { CongratulateSuperShampooInput.getTextResId(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
