package app.topup.flow

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource
import app.chatbot.network.ChatBotSearchServiceImpl
import app.transaction.ui.ShopHistoryItem
import app.usecase.PurchaseUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The top-up screen's bubble history: the page source the history view model pages through asks
 * the local backend for the caller's transactions, newest first, and maps each record to the row
 * of its type, with the total kept on the view model.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryBackendTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun firstPageListsTheHistoryNewestFirstAsRowsOfEachType() = runBlocking {
        val retrofit = seedRetrofit()
        val viewModel = TopupPageViewModel(SavedStateHandle(), PurchaseUseCase(ChatBotSearchServiceImpl(retrofit)))

        val page = TransactionPageSource(viewModel)
            .load(PagingSource.LoadParams.Refresh(null, 25, false)) as PagingSource.LoadResult.Page

        assertEquals(listOf("tx3", "tx2", "tx1"), page.data.map { it.id })
        val reward = page.data[0] as ShopHistoryItem.AdRewardItem
        assertEquals(5, reward.amount)
        val message = page.data[1] as ShopHistoryItem.MessagePurchaseItem
        assertEquals("Mina", message.personaName)
        assertEquals(10, message.debits?.single()?.amount)
        // A payment made with the app's own method is bonus credit, not a store top-up.
        val bonus = page.data[2] as ShopHistoryItem.BonusItem
        assertEquals(100, bonus.credits?.single()?.amount)
        assertEquals(3, viewModel.totalRecords.value)
        assertNull(page.nextKey)
    }
}
