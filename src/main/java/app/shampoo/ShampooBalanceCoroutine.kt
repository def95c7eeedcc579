package app.shampoo

import com.fenterio.core.model.common.Balance
import com.fenterio.domain.ServerError
import com.fenterio.topup.shampoo.ShampooPurchaseViewModel
import java.io.IOException

class ShampooBalanceCoroutine(private val viewModel: ShampooPurchaseViewModel) {
    suspend fun run(){
        // Only a successful result updates mutableShampooPurchase. Server, general and IO errors
        // are ignored, so the previous value stays.
        viewModel.collectWithHandling(
            viewModel.myUseCase.getMyBalance(),
            { balance: Balance -> viewModel.mutableShampooPurchase.value = balance },
            { _: ServerError -> },
            null,
            { _: Throwable -> },
            { _: IOException -> },
            null
        )
    }
}
