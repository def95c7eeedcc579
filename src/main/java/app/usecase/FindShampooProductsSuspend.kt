/*
 * Builds a filter map from the constructor values and passes it to shampooRepository.fetchShampoos
 * on each invocation.
 */
package app.usecase

import com.fenterio.core.model.common.ShampooProductPlan

class FindShampooProductsSuspend(
    private val useCase: ShampooUseCaseImpl,
    private val order: String,
    private val isUsed: Boolean?,
    private val plan: ShampooProductPlan?,
) {
    suspend operator fun invoke() = run {
        // isUsed is put into the map even when it is null, while plan is added only when it is
        // non-null.
        val payload = hashMapOf<String, Any?>("order" to order, "isUsed" to isUsed).apply {
            plan?.let { put("plan", it) }
        }
        useCase.shampooRepository.fetchShampoos(payload as HashMap<String, Any>)
    }
}
