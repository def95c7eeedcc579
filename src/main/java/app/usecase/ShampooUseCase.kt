package app.usecase

import com.fenterio.core.model.common.ApiResult
import com.fenterio.core.model.common.Shampoo
import com.fenterio.core.model.common.ShampooProduct
import com.fenterio.core.model.common.ShampooProductPlan
import kotlinx.coroutines.flow.Flow

/**
 * The shampoo (in-app currency plan) jobs the chat, top-up and refill screens call.
 */
abstract class ShampooUseCase : BaseFlowUseCase() {
    /** The signed-in user's shampoo, with its refill threshold. */
    abstract fun observeShampooPlan(): Flow<Result<Shampoo>>

    /** The shampoo products on sale, ordered by [orderBy], of [plan] (all plans when null). */
    abstract suspend fun purchaseShampooPlan(orderBy: String, descending: Boolean?, plan: ShampooProductPlan?): Result<ApiResult<ShampooProduct>>

    /** Buys the shampoo product [shampooProductId]. */
    abstract fun purchaseShampoo(shampooProductId: String?): Flow<Result<Unit>>
}
