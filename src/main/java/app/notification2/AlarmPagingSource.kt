/*
 * Loads notification pages of 25 from the view model's NotificationUseCase for one alarm type and
 * turns each Push into an AlarmItem.Alarm. fetchPage picks the request by type and unwraps it with
 * getOrThrow, so a failed call throws out of it. mapItems then converts the rows. Both methods
 * write the view model's refreshTrigger: fetchPage clears it on page 1, and mapItems sets it to
 * the result's totalRecords.
 */
package app.notification2

import alarm.adapter.AlarmItem
import app.chatbot.flow.BasePagingSource
import androidx.paging.PagingSource
import sorting.SortOrder
import com.fenterio.core.model.common.AlarmType
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.ListResult
import com.fenterio.core.model.common.Push

class AlarmPagingSource(
    private val viewModel: AlarmPageViewModel,
    private val alarmType: AlarmType
) : BasePagingSource<Push, AlarmItem>() {

    private val refreshState = viewModel.refreshTrigger

    override suspend fun fetchPage(params: PagingSource.LoadParams<Int>): ListResult<Push> {
        val currentPage = getPageIndex(params)
        // Page index 1 is the first page, so on a refresh the old total is cleared before any
        // request goes out.
        if (currentPage == 1) {
            refreshState.value = null
        }

        // The two branches cover every AlarmType, as a when expression without else must. ALL uses
        // the untyped query, and the other types send their enum name, for example "EVENT".
        return when (alarmType) {
            AlarmType.ALL -> {
                viewModel.useCase.findMyAlarmAll(
                    limit = 25,
                    page = getPageIndex(params),
                    order = SortOrder.CREATED_AT.value
                ).getOrThrow() as ListResult<Push>
            }

            AlarmType.MY, AlarmType.BUBBLE, AlarmType.EVENT, AlarmType.NOTICE -> {
                viewModel.useCase.findMyAlarm(
                    limit = 25,
                    page = getPageIndex(params),
                    order = SortOrder.CREATED_AT.value,
                    type = alarmType.name
                ).getOrThrow() as ListResult<Push>
            }
        }
    }

    override suspend fun mapItems(listResult: ListResult<Push>, isFirstPage: Boolean): List<AlarmItem> {
        refreshState.value = listResult.totalRecords

        return listResult.data.map { push ->
            AlarmItem.Alarm(
                id = push.id,
                title = push.title,
                body = push.body,
                userId = push.userId,
                path = push.path,
                eventName = push.eventName,
                type = push.type,
                createdAt = push.createdAt,
                updatedAt = push.updatedAt,
                read = push.read
            )
        }
    }
}
