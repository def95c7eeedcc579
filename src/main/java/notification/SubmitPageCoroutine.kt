package notification

import androidx.paging.PagingData
import app.function.MultiFunction
import app.paging.createPagerFlow
import com.fenterio.core.model.common.AlarmType
import com.fenterio.main.notification.ui.NotificationPageFragment
import kotlinx.coroutines.flow.collectLatest

class SubmitPageCoroutine(
    private val fragment: NotificationPageFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // collectLatest cancels an unfinished submit when newer paging data arrives.
        fragment.viewModel
            .run {
                // With no alarm type set, nothing is collected and this returns at once.
                val alarmType = fragment.viewModel.alarmTypeFlow.state.value as AlarmType? ?: return
                createPagerFlow(this, MultiFunction(2, this, alarmType))
            }.collectLatest(SubmitPageInnerCoroutine(fragment))
    }

    class SubmitPageInnerCoroutine(
        private val fragment: NotificationPageFragment,
    ) : suspend (PagingData<NotificationListItem>) -> Unit {
        override suspend operator fun invoke(pagingData: PagingData<NotificationListItem>) {
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
            // Runs after every submitted PagingData, not only the first.
            fragment.binding!!.recyclerView.g0(0)
        }
    }
}
