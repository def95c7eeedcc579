/*
 * Pages alarm items for the page's current alarm type into the fragment's list. The outer call
 * reads the type, builds a 25-per-page Pager cached in the view-model scope and collects it with
 * collectLatest, so a newer emission cancels work still running on the older one. The inner class
 * submits each PagingData to the adapter and then scrolls the list back to the top.
 */
package notification

import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.lifecycle.viewModelScope
import alarm.adapter.AlarmItem as NotificationListItem
import app.notification2.AlarmPagingSource
import com.fenterio.core.model.common.AlarmType
import com.fenterio.main.notification.ui.NotificationPageFragment
import kotlinx.coroutines.flow.collectLatest

class SubmitPageCoroutine(
    private val fragment: NotificationPageFragment,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        fragment.viewModel
            .run {
                // A null alarm type returns before any pager is made.
                val alarmType = fragment.viewModel.alarmTypeFlow.value as AlarmType? ?: return
                // 25 a page, as the source asks for.
                Pager(PagingConfig(pageSize = 25)) { AlarmPagingSource(this, alarmType) }.flow.cachedIn(viewModelScope)
            }.collectLatest(SubmitPageInnerCoroutine(fragment))
    }

    class SubmitPageInnerCoroutine(
        private val fragment: NotificationPageFragment,
    ) : suspend (PagingData<NotificationListItem>) -> Unit {
        override suspend operator fun invoke(pagingData: PagingData<NotificationListItem>) {
            fragment.adapter.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
            fragment.binding!!.recyclerView.scrollToPosition(0)
        }
    }
}
