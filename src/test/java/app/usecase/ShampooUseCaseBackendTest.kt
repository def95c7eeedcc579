package app.usecase

import com.fenterio.BackendRule
import com.fenterio.seedRetrofit
import app.chatbot.network.RetrofitAuthService
import app.data.repository.ShampooRepositoryImpl
import com.fenterio.core.model.common.ShampooProductPlan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The shampoo screens' use case through its repository and the app's ShampooApi to the local
 * backend: the caller's shampoo with the refill threshold attached, the refill products, and a
 * purchase, which the backend only records (unpaid) and which leaves the shampoo as it was.
 */
class ShampooUseCaseBackendTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun shampooPlanProductsAndAnUnpaidPurchase() = runBlocking {
        val retrofit = seedRetrofit()
        val useCase = ShampooUseCaseImpl(ShampooRepositoryImpl(RetrofitAuthService(retrofit)))

        val shampoo = useCase.observeShampooPlan().first().getOrThrow()
        assertEquals(40, shampoo.percentage)
        assertEquals(20, shampoo.refillThreshold?.refillPercentageThreshold)

        val refills = useCase.purchaseShampooPlan("displayOrder", true, ShampooProductPlan.REFILL).getOrThrow().data
        assertEquals(listOf("sp2"), refills.map { it.id })

        assertTrue(useCase.purchaseShampoo("sp2").first().isSuccess)
        assertEquals("UNPAID", server.store().all("shampooPurchases").single().get("status").asString)
        assertEquals(40, useCase.observeShampooPlan().first().getOrThrow().percentage)
    }
}
