package app.usecase

import com.fenterio.core.model.common.RefillThreshold
import com.fenterio.core.model.common.Shampoo

class FetchShampooCombineSuspend {
    // Attaches the refill threshold to a loaded shampoo; a failed shampoo result passes through unchanged.
    suspend operator fun invoke(
        shampooResult: Result<Shampoo>,
        thresholdResult: Result<RefillThreshold?>,
    ): Result<Shampoo> {
        // Returns the original failed result, so its exception is kept.
        val shampoo = shampooResult.getOrNull() ?: return shampooResult
        // A failed threshold lookup is not an error: the shampoo loads with refillThreshold null.
        return Result.success(shampoo.copy(refillThreshold = thresholdResult.getOrNull()))
    }
}
