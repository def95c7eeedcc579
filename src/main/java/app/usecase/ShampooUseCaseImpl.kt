/*
 * Exposes the shampoo plan, the product search and the purchase over the repository. The plan Flow
 * joins two separate requests, while the product search returns a Result directly instead of a
 * Flow.
 */
package app.usecase

import app.data.repository.ShampooRepository
import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct
import com.fenterio.core.model.common.ShampooProductPlan
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ShampooUseCaseImpl(
    internal val shampooRepository: ShampooRepository
) : ShampooUseCase() {

    /**
     * combine emits only after both request flows have emitted once, then merges again whenever
     * either emits.
     */
    override fun observeShampooPlan(): Flow<Result<Shampoo>> {
        return combine(
            requestFlow { FetchShampooFlowSuspend(this)() },
            requestFlow { FetchShampooThresholdSuspend(this)() },
        ) { a, b ->
            FetchShampooCombineSuspend()(a, b)
        }
    }

    override suspend fun purchaseShampooPlan(orderBy: String, descending: Boolean?, plan: ShampooProductPlan?): Result<ApiResult<ShampooProduct>> {
        return runSuspendCatching { FindShampooProductsSuspend(this, orderBy, descending, plan)() }
    }

    override fun purchaseShampoo(shampooProductId: String?): Flow<Result<Unit>> {
        return requestFlow {
            // A null product id is stored as a null value under the key rather than left out of
            // the map.
            val params = HashMap<String, String?>()
            params["shampooProductId"] = shampooProductId
            shampooRepository.updateShampoo(params as HashMap<String, Any>)
        }
    }
}
