package com.fenterio.topup.shampoo

import app.chatbot.detail2.awaitMain
import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import androidx.lifecycle.SavedStateHandle
import app.chatbot.network.AccountRemoteDataSourceImpl
import app.chatbot.network.RetrofitAuthService
import app.chatbot.network.ScheduleRemoteDataSourceImpl
import app.chatbot.network.UserRemoteDataSourceImpl
import app.data.repository.BalanceRepositoryImpl
import app.data.repository.FingerprintRepositoryImpl
import app.data.repository.ShampooRepositoryImpl
import app.data.repository.UserRepositoryImpl
import app.usecase.MyUseCaseImpl
import app.usecase.ShampooUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The shampoo purchase sheet's purchase: the view model sends the chosen product to the local
 * backend, which records it unpaid, and tells the sheet the purchase of that product went through.
 */
@RunWith(RobolectricTestRunner::class)
class ShampooPurchaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun purchaseIsRecordedUnpaidAndReported() = runBlocking {
        val retrofit = seedRetrofit()
        val viewModel = ShampooPurchaseViewModel(
            SavedStateHandle(),
            MyUseCaseImpl(
                UserRepositoryImpl(UserRemoteDataSourceImpl(retrofit)),
                BalanceRepositoryImpl(AccountRemoteDataSourceImpl(retrofit)),
                FingerprintRepositoryImpl(ScheduleRemoteDataSourceImpl(retrofit)),
            ),
            ShampooUseCaseImpl(ShampooRepositoryImpl(RetrofitAuthService(retrofit))),
        )

        viewModel.purchaseShampoo("sp2", "Shampoo refill")
        var event: ShampooPurchaseViewModel.ShampooPurchaseEvent? = null
        awaitMain {
            event = viewModel.eventChannel.tryReceive().getOrNull()
            event != null
        }

        assertEquals(ShampooPurchaseViewModel.ShampooPurchaseEvent.SuccessPurchase("Shampoo refill"), event)
        val purchase = server.store().all("shampooPurchases").single()
        assertEquals("sp2", purchase.get("shampooProductId").asString)
        assertEquals("UNPAID", purchase.get("status").asString)
    }
}
