package app.chatbot.fragments

import com.fenterio.seedRetrofit
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.bundle2.LoadResult
import app.chatbot.network.RetrofitAuthService
import app.data.repository.ShampooRepositoryImpl
import app.transaction.ui.ShopHistoryItem
import app.usecase.ShampooUseCaseImpl
import com.fenterio.common.model.ShampooRefillAlert
import com.fenterio.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat room's shampoo refill alert: it shows the gauge percent it was opened with and lists the
 * refill products the local backend offers, as refill rows.
 */
@RunWith(RobolectricTestRunner::class)
class ShampooRefillAlertBackendTest {

    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun alertListsRefillProducts() = runBlocking {
        val retrofit = seedRetrofit()
        val viewModel = ShampooRefillAlertViewModel(
            SavedStateHandle(mapOf("ShampooRefillAlert" to ShampooRefillAlert(35))),
            ShampooUseCaseImpl(ShampooRepositoryImpl(RetrofitAuthService(retrofit)))
        )

        viewModel.findShampooProducts()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("35%", viewModel.percentage.value)
        val rows = (viewModel.uiState.value as LoadResult.Success).items
        assertEquals(listOf("sp2"), rows.map { (it as ShopHistoryItem.ChatRefillShampooProduct).itemId })
    }
}
