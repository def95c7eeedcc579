package app.shampoo

import com.fenterio.core.model.common.Balance
import com.fenterio.domain.ServerError
import com.fenterio.topup.shampoo.ShampooPurchaseViewModel
import java.io.IOException

class ShampooBalanceCoroutine(private val viewModel: ShampooPurchaseViewModel) {
    suspend operator fun invoke() {
        // Only a successful result updates the balance (its total). Server, general and IO errors
        // are ignored, so the previous value stays.
        viewModel.collectWithOptionalSteps(
            viewModel.myUseCase.getMyBalance(),
            { balance: Balance -> viewModel.mutableBalance.value = balance.total.toDouble() },
            { _: ServerError -> },
            null,
            { _: Throwable -> },
            { _: IOException -> },
            null
        )
    }
}
