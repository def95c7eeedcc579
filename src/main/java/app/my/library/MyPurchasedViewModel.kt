package app.my.library

import app.my.library.model.MyPurchasedState.PurchasedSortBy
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import paging.pagingFlow

/** 내 서재의 구매한 목록 뷰모델 * */
class MyPurchasedViewModel internal constructor(
    internal val useCase: MyUseCase
) : BaseViewModel(null) {

    val sortByState = MutableStateFlow(PurchasedSortBy.Purchased)
    /**
     * Null means the total is unknown; fetchPage resets it before each load.
     */
    val totalRecordsState = MutableStateFlow<Int?>(null)

    /** Records the total a loaded page reports. */
    fun updateTotalRecords(state: MutableStateFlow<Int?>, totalRecords: Int) {
        state.value = totalRecords
    }

    /** The purchased titles as pages, in the current sort (PurchasedPageSource reads sortByState per page); a new pager per call. */
    fun loadPurchasedFlow() = pagingFlow { PurchasedPageSource(this) }
}
