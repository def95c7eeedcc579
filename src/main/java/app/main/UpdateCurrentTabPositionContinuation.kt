/*
 * Switches the selected main tab. Choosing the notification tab while an email is present records
 * the current UTC time as the my-tab click time. Moving from the notification tab to another tab
 * launches a tap-layout push update with false. The new position is stored last, so that leave
 * check still sees the previous tab. The wrapper class runs this with a stored position and view
 * model.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.fenterio.common.model.NavigationType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.updateCurrentTabPositionContinuation(position: Int) {
    if (position == NavigationType.TAB_NOTIFICATION.ordinal) {
        if (this.hasEmail()) {
            val datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            // Calendar 인스턴스 생성
            val calendar = Calendar.getInstance()
            // SimpleDateFormat 생성 (현재 로케일 사용)
            val sdf = SimpleDateFormat(datePattern, Locale.getDefault())
            // 시간대를 UTC로 설정 (끝에 Z가 있으므로)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // The formatter uses UTC and writes a literal Z, so the stored string is the same
            // whatever the device time zone is.
            val dateString: String = sdf.format(calendar.time)
            useCase.localRepository.setClickDateTimeMyTab(dateString)
        }
    } else {
        if (tabPositionState.value == NavigationType.TAB_NOTIFICATION.ordinal) {
            // The update is launched in viewModelScope rather than awaited, so the tab position is
            // set without waiting for it.
            viewModelScope.launch {
                updateTapLayoutPushNotificationContinuation(false)
            }
        }
    }
    tabPositionState.value = position
}

/** The continuation in the form its callers start it: `UpdateCurrentTabPositionContinuation(position, viewModel)()`. */
internal class UpdateCurrentTabPositionContinuation(private val position: Int, private val viewModel: MainViewModel) {
    suspend operator fun invoke() = viewModel.updateCurrentTabPositionContinuation(position)
}
