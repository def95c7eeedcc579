/*
 * Builds TopupPaidViewModel by hand on a TopupUseCase whose balance, payment and history
 * repositories use Retrofit services from seedRetrofit, against a BackendServer started for each
 * test. The test hands a BillingClientManager a pending purchase through onPurchasesUpdated, then
 * syncs the view model and waits for its products. It checks that the server stored no payment and
 * that the served balance still arrives.
 */
package com.fenterio.topup.paid

import androidx.test.core.app.ApplicationProvider
import api.AccountRepository
import api.HistoryRepository
import api.OrderApi
import api2.BalanceApi
import api2.LiveApi
import api2.PaymentApi
import app.chatbot.detail2.awaitMain
import app.topup.BillingClientManager
import app.topup.TopupUseCase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.fenterio.App
import com.fenterio.seedRetrofit
import com.fenterio.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.create

/**
 * The paid top-up page's purchase check against the local backend (the served balance shown: TopupScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class TopupPaidBackendTest {

    private lateinit var server: BackendServer
    private lateinit var viewModel: TopupPaidViewModel

    @Before
    fun start() {
        server = BackendServer.start()
        val retrofit = seedRetrofit()
        viewModel = TopupPaidViewModel(
            TopupUseCase(
                AccountRepository.AccountRepositoryImpl(retrofit.create<BalanceApi>()),
                OrderApi.OrderApiImpl(retrofit.create<PaymentApi>()),
                HistoryRepository.HistoryRepositoryImpl(retrofit.create<LiveApi>()),
            )
        )
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The purchase check: a purchase the store reports as pending (not paid) is not reported as paid. */
    @Test
    fun pendingPurchaseReachesNoPayment() {
        // A purchase parsed from this JSON, with an unsigned signature.
        val purchase = Purchase(
            """{"orderId":"o1","packageName":"com.fenterio","productId":"bubble_100","purchaseTime":0,"purchaseState":4,"purchaseToken":"t1"}""",
            "unsigned"
        )
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        // onPurchasesUpdated is called directly, as the store would call it, on a manager given
        // the view model.
        BillingClientManager(ApplicationProvider.getApplicationContext<App>(), "1", viewModel)
            .onPurchasesUpdated(ok, listOf(purchase))
        viewModel.sync()
        // awaitMain polls until productsFlow holds a value, so the assertions below read the
        // loaded state.
        awaitMain { viewModel.productsFlow.value != null }

        assertTrue(server.store().all("payments").isEmpty())
        assertEquals(100, viewModel.productsFlow.value!!.total)
    }
}
