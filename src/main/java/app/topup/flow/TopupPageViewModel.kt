/*
 * Holds the purchase use case and the paged transaction history. The paging source writes the
 * server's total record count into totalRecords, which stays null until a page has been mapped.
 */
package app.topup.flow

import androidx.lifecycle.SavedStateHandle
import app.usecase.PurchaseUseCase
import com.fenterio.common.component.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import paging.pagingFlow

class TopupPageViewModel(
    savedStateHandle: SavedStateHandle,
    val purchaseUseCase: PurchaseUseCase
) : BaseViewModel(null) {

    val totalRecords = MutableStateFlow<Int?>(null)

    /** The transaction history, 25 records a page, newest first. */
    val pagingData = pagingFlow(this) { TransactionPageSource(this) }
}
