/*
 * Holds state for the shampoo refill alert screen: a percentage label drawn from saved state and a
 * load-result flow of shop items. The findShampooProducts extension fills scope through useCase,
 * and observers read it through the read-only uiState.
 */
package app.chatbot.fragments

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle2.DisplayOrderType
import app.bundle2.LoadResult
import app.bundle2.LoadStatus
import app.bundle2.ShampooUiState
import app.extension.getOrCreateStateFlow
import app.transaction.ui.ShopHistoryItem
import app.usecase.ShampooUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.common.model.ShampooRefillAlert
import com.fenterio.core.model.common.RefillThreshold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ShampooRefillAlertViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: ShampooUseCase
) : BaseViewModel(null) {
    /**
     * Formats the saved alert's percentage, so 40 gives "40%", and a missing alert or percentage
     * gives "0%"; eager sharing keeps it current from creation.
     */
    val percentage =
        savedStateHandle.getOrCreateStateFlow<ShampooRefillAlert?>("ShampooRefillAlert")
            .map { value -> "${value?.percentage ?: 0}%" }
            .stateIn(viewModelScope, SharingStarted.Eagerly, "0%")

    private val shampooUiState = MutableStateFlow(
        ShampooUiState(
            shampooType = DisplayOrderType.LOADING,
            shampooWithGaugeType = LoadStatus.LOADING,
            maxGage = 999,
            remainGage = 999,
            percentage = "",
            refillThresHold = RefillThreshold(refillPercentageThreshold = 0, refillRemainDurationThreshold = "")
        )
    )

    /**
     * Writable so the extension can post Idle and Success; uiState exposes the same values without
     * write access.
     */
    val scope: MutableStateFlow<LoadResult<ShopHistoryItem>> = createStateFlow()
    val uiState = scope.asStateFlow()
}
