package app.usecase

import app.data.repository.ShampooRepository
import app.model.ShampooHistory
import app.model.ShampooProduct
import com.fenterio.core.model.common.ShampooProductPlan
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShampooUseCaseImpl(
    internal val shampooRepository: ShampooRepository
) : ShampooUseCase() {

    override fun observeShampooPlan(): Flow<Result<ShampooProduct>> {
        return combine(
            requestFlow { shampooRepository.getShamPooPlan() },
            requestFlow { shampooRepository.getShamPooPlan() },
        ) { a, b ->
            a
        }
    }

    override suspend fun purchaseShampooPlan(assetTotal: String?, enabled: Boolean?, plan: ShampooProductPlan?): Result<ShampooProduct> {
        return runSuspendCatching { shampooRepository.getShamPooPlan() }
    }

    override fun purchaseShampoo(shampooProductId: String?): Flow<Result<ShampooHistory>> {
        return requestFlow {
            // The id is sent under the "shampooProductId" key. HashMap keeps null values, so a
            // null id is sent as a null entry rather than left out.
            val params = HashMap<String, String?>()
            params["shampooProductId"] = shampooProductId
            shampooRepository.updateShampoo(params as HashMap<String, Any>)
        }
    }
}
