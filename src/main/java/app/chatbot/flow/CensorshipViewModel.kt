package app.chatbot.flow

import androidx.lifecycle.viewModelScope
import app.usecase.CensorshipUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel that tracks which content items are currently censored.
 */
open class CensorshipViewModel(
    useCase: CensorshipUseCase? = null,
) : BaseViewModel(useCase) {
    /**
     * Holds only censored ids, each mapped to true. Uncensoring removes the entry, so the map
     * never stores false.
     */
    private val censorStates = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    // Emits true while any tracked item is censored.
    val censoredFlow =
        censorStates.asStateFlow()
            .map { statuses -> statuses.values.any { it } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(
                    stopTimeoutMillis = 5000,
                ),
                initialValue = false,
            )

    /**
     * Updates the censorship state for content.
     * @param contentId The ID of the content.
     * @param shouldCensor Whether the content should be censored.
     */
    fun setCensored(
        contentId: String?,
        shouldCensor: Boolean,
    ) {
        // Null or blank ids are ignored, so no state changes and nothing is emitted.
        if (contentId == null || contentId.isBlank()) {
            return
        }

        // Assigns a new map so StateFlow sees a change. An equal result, such as removing an
        // absent id, is not re-emitted.
        censorStates.value =
            censorStates.value.toMutableMap().apply {
                if (shouldCensor) {
                    put(
                        contentId,
                        true,
                    )
                } else {
                    remove(contentId)
                }
            }
    }
}
