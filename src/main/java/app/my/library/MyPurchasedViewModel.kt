package app.my.library

import app.my.library.model.MyPurchasedState.PurchasedSortBy
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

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
}
