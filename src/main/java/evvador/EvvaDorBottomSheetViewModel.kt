/*
 * Exposes the picker model saved under a state key as two eagerly started StateFlows for the
 * bottom sheet. Both the title resource and the radio item list are derived from that one saved
 * flow.
 */
package evvador

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.extension.getOrCreateStateFlow
import app.evvador.EvvaDorModel
import radioitem.RadioItem
import com.fenterio.R
import com.fenterio.common.component.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class EvvaDorBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(null) {

    private val evvaDorFlow =
        savedStateHandle.getOrCreateStateFlow<EvvaDorModel?>("KEY_RADIO_PICKER")

    /**
     * Yields the fixed AI model label whenever a model is saved and null otherwise; the model's
     * contents play no part.
     */
    val titleResId: StateFlow<Int?> = evvaDorFlow.map {
        it?.run {
            R.string.label_text_ai_model
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts as an empty list, then becomes the model's items, or null when no model is saved, so
     * collectors must accept both.
     */
    val radioItems: StateFlow<List<RadioItem>?> =
        evvaDorFlow.map {
            it?.items
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
