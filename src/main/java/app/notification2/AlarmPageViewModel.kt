package app.notification2

import androidx.lifecycle.SavedStateHandle
import app.extension.getOrCreateStateFlow
import app.usecase.NotificationUseCase
import com.fenterio.common.component.BaseViewModel
import com.fenterio.core.model.common.AlarmType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class AlarmPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val useCase: NotificationUseCase
) : BaseViewModel(null) {

    internal val alarmTypeFlow = savedStateHandle.getOrCreateStateFlow<AlarmType>(AlarmType::class.java.name)
    /**
     * Holds the total alarm count. It is null while the first page is being fetched.
     */
    val refreshTrigger = MutableStateFlow<Int?>(null)
}
