/*
 * Loads purchased titles in pages of 25. On every request it picks the sort key from the view
 * model's current sortByState. Each page's total is passed back to totalRecordsState, and each
 * title becomes a PurchasedItem.Title flagged for a recent chapter update and an open contest.
 */
package app.my.library

import androidx.paging.PagingSource.LoadParams
import app.chatbot.flow.BasePagingSource
import app.extension.isTrue
import app.my.library.model.MyPurchasedState.PurchasedSortBy
import app.my.library.model.PurchasedItem
import app.title.TitleItem
import com.fenterio.common.model.PurchasedTitle
import com.fenterio.core.model.common.ListResult
import org.joda.time.LocalDate
import org.joda.time.chrono.ISOChronology

/** 내 서재의 구매한 목록 * */
class PurchasedPageSource(
    private val viewModel: MyPurchasedViewModel,
) : BasePagingSource<PurchasedTitle, PurchasedItem>() {

    override suspend fun fetchPage(params: LoadParams<Int>): ListResult<PurchasedTitle> {
        // Clears the total before each request; onResult later writes the page's total through
        // updateTotalRecords.
        viewModel.totalRecordsState.value = null
        // Unlike the other two keys, the Update key has a leading minus. Because the sort is read
        // per request, a change takes effect on the next page loaded.
        val sort = when (viewModel.sortByState.value) {
            PurchasedSortBy.Purchased -> "lastPurchasedAt"
            PurchasedSortBy.Update -> "-lastChapterUpdatedAt"
            PurchasedSortBy.A_Z -> "defaultTranslation.title"
        }
        return viewModel.useCase.purchases(getPageIndex(params), 25, sort).getOrThrow()
    }

    override fun onResult(result: ListResult<PurchasedTitle>) {
        viewModel.updateTotalRecords(viewModel.totalRecordsState, result.totalRecords)
    }

    override suspend fun mapItems(
        result: ListResult<PurchasedTitle>,
        isFirstPage: Boolean,
    ): List<PurchasedItem> {
        // isNewCount holds when today, in UTC, is no more than 12 months after the last chapter
        // update. An update exactly 12 months ago gives true, and one a day earlier gives false. A
        // missing date gives null before isTrue.
        return result.data.map {
            // 마지막 회차 갱신 후 12개월이 지나지 않았는지 여부
            val isNewCount = it.lastChapterUpdatedAt?.let { lastUpdateDate ->
                LocalDate.now(ISOChronology.getInstanceUTC()) <= lastUpdateDate.plusMonths(12).toLocalDate()
            }.isTrue

            // isNewItem holds if any listed contest is open; a null contest list counts as none.
            val isNewItem = it.contests.orEmpty().any { contest -> contest.isOpen }
            PurchasedItem.Title(
                id = it.id,
                title = TitleItem(
                    it.id,
                    it.coverImage?.path,
                    it.title,
                    it.description,
                    it.status.code,
                    null,
                    null,
                    null,
                    it.userId,
                    it.user.username,
                    it.user.writername,
                    null,
                ),
                isNewCount = isNewCount,
                isNewItem = isNewItem,
                date = it.lastChapterUpdatedAt,
            )
        }
    }
}
